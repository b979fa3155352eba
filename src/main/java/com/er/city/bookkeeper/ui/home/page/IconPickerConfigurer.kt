/*
 * Configures the icon grid adapter. The icons are the keys of getCunQainIcons, laid out four per
 * row; each item is inflated as ItemRclPickIconBinding and drawn by PickIconBinder. Picking an
 * icon shows it in ivAdd, tinted with its mapped colour, and stores the resource id in
 * cunQianEntity.icon. It then swaps the grid back out for the main form, undoing
 * ToggleIconPickerClickListener.
 */
package com.er.city.bookkeeper.ui.home.page

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.er.city.bookkeeper.databinding.ActivityAddCunqianBinding
import com.er.city.bookkeeper.databinding.ItemRclPickIconBinding
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.BindViewAdapterConfig
import com.er.city.bookkeeper.resources.getCunQainIcons

class IconPickerConfigurer(
    private val binding: ActivityAddCunqianBinding,
    private val activity: AddCunQianActivity,
) : (BindViewAdapterConfig<Int>) -> Unit {
    override fun invoke(config: BindViewAdapterConfig<Int>) {
        config.apply {
            //初始化数据
            dataList = getCunQainIcons().keys.toMutableList()
            //添加布局管理器
            layoutManger = GridLayoutManager(activity, 4)
            //提供条目界面
            createViewHolder { parent, _ ->
                ItemRclPickIconBinding.inflate(activity.layoutInflater, parent, false)
            }
            //数据绑定
            onConvert(PickIconBinder)
            //条目点击事件
            onItemClick { itemView, item, _ ->
                binding.ivAdd.setImageResource(item)
                binding.ivAdd.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(getCunQainIcons()[item] ?: "#D8D8D8"))
                activity.cunQianEntity.icon = item
                binding.rclPickIcon.hide()
                binding.constraintLayout.show()
            }
        }
    }
}
