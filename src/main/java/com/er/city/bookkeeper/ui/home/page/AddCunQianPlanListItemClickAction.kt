/*
 * Handles a tap on a plan row by logging the item and opening ShowCunQianActivity for that plan.
 */
package com.er.city.bookkeeper.ui.home.page

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.er.city.bookkeeper.entity.CunQianAndDaysEntity

internal class AddCunQianPlanListItemClickAction(private val configurator: AddCunQianPlanListConfigurator) :
    Function3<View, CunQianAndDaysEntity, Int, Unit> {
    override fun invoke(view: View, item: CunQianAndDaysEntity, position: Int) {
        LogUtils.d(item)
        configurator.activity.startActivity(
            Intent(
                configurator.activity,
                ShowCunQianActivity::class.java
            ).apply {
                // Only the plan's id is passed, under the "cun_qian_id" extra key, so the opened
                // screen has to read that same key.
                putExtra("cun_qian_id", item.cunQian.id)
            })
    }
}
