/*
 * Binds widget entries into list items. Each item shows the entry's name and one of its three
 * preview images, chosen by the size label given at construction: 小号 picks smallImage, 中号 picks
 * amongImage and 大号 picks bigImage.
 */
package com.zaltabex.widget

import android.text.TextUtils

import com.zaltabex.module_home.R
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder

class NewWidgetAdapter (private val classify: String?, mList: List<WidgetDataEntity>) : RVBaseAdapter<WidgetDataEntity>(mList) {

    override fun bindLayoutId(): Int {
        return R.layout.adapter_widget
    }

    override fun convert(holder: RVBaseViewHolder, mList: MutableList<WidgetDataEntity>, t: WidgetDataEntity, position: Int) {
        holder.setText(R.id.tv_adapter_widget_text, t.name)
        // TextUtils.equals returns false against a null label. Any other or null classify
        // therefore sets no image, and a recycled view keeps whatever picture it last showed.
        if (TextUtils.equals(classify, "小号")) {
            holder.setImageFromImage(R.id.iv_adapter_widget_image, t.smallImage)
        } else if (TextUtils.equals(classify, "中号")) {
            holder.setImageFromImage(R.id.iv_adapter_widget_image, t.amongImage)
        } else if (TextUtils.equals(classify, "大号")) {
            holder.setImageFromImage(R.id.iv_adapter_widget_image, t.bigImage)
        }
    }

}
