/*
 * Sets up a plan list adapter for CunQianAndDaysEntity rows. View holders come from
 * PlanItemViewBinderFactory, and row binding and row clicks go to two action objects that reach
 * the activity through this configurator.
 */
package com.er.city.bookkeeper.ui.home.page

import com.er.city.bookkeeper.entity.CunQianAndDaysEntity
import com.er.city.bookkeeper.recycler.BindViewAdapterConfig

internal class AddCunQianPlanListConfigurator(val activity: AddCunQianActivity) :
    Function1<BindViewAdapterConfig<CunQianAndDaysEntity>, Unit> {
    override fun invoke(config: BindViewAdapterConfig<CunQianAndDaysEntity>) {
        config.createViewHolder(PlanItemViewBinderFactory(this))
        config.onConvert(AddCunQianPlanListConvertAction(this))
        config.onItemClick(AddCunQianPlanListItemClickAction(this))
    }
}
