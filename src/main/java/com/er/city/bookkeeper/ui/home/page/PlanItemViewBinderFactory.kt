/*
 * Inflates one ItemRclCunqianBinding row per call with the owner activity's inflater, using the
 * parent only for layout params; itemType is ignored.
 */
package com.er.city.bookkeeper.ui.home.page

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.er.city.bookkeeper.databinding.ItemRclCunqianBinding

internal class PlanItemViewBinderFactory(private val owner: AddCunQianPlanListConfigurator) : (ViewGroup, Int) -> ViewBinding {
    override fun invoke(viewGroupConvert: ViewGroup, itemType: Int) =
        ItemRclCunqianBinding.inflate(owner.activity.layoutInflater, viewGroupConvert, false)

}
