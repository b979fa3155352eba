/*
 * Fills one plan row with its icon, icon tint, name, target amount and saved amount. It also
 * derives a progress value and a percentage label from saved divided by target, using the activity
 * for string resources and its number formatter.
 */
package com.er.city.bookkeeper.ui.home.page

import android.content.res.ColorStateList
import android.graphics.Color
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.databinding.ItemRclCunqianBinding
import com.er.city.bookkeeper.entity.CunQianAndDaysEntity
import com.er.city.bookkeeper.recycler.ViewBindViewHolder
import com.er.city.bookkeeper.resources.getCunQainIcons

internal class AddCunQianPlanListConvertAction(private val configurator:AddCunQianPlanListConfigurator) :
    Function3<ViewBindViewHolder, CunQianAndDaysEntity, Int, Unit> {
    override fun invoke(holder: ViewBindViewHolder, item: CunQianAndDaysEntity, position: Int) {
        // The cast expects the holder's binding to be ItemRclCunqianBinding, and any other binding
        // type throws ClassCastException here.
        val binding = holder.bindView as ItemRclCunqianBinding

        binding.tvName.isSelected = true
        binding.ivIcon.setImageResource(item.cunQian.icon)
        binding.ivIcon.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(getCunQainIcons()[item.cunQian.icon]?:"#D8D8D8"))
        binding.tvName.text = item.cunQian.name
        binding.tvTotalSave.text =
            configurator.activity.getString(R.string.total_save, item.cunQian.totalSaveMoney.toString())
        binding.tvSaveYet.text =
            configurator.activity.getString(R.string.save_yet, item.currentSave.toString())

        // Example: 30 saved of a 120 target gives 25.0, so the bar shows 25 and the label shows
        // the formatted 25.0 with a percent sign.
        val percent =
            ((item.currentSave.toDouble() / item.cunQian.totalSaveMoney.toDouble()) * 100.0)
        // The bar stops at 100 while the label still shows the real percentage
        binding.saveProgress.progress = if (percent > 100.0) 100 else percent.toInt()
        binding.tvPercent.text = "${configurator.activity.format.format(percent)}%"
    }
}
