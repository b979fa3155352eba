/*
 * Shows each drawable resource id in the list as the image of a ShapeableImageView in the
 * adapter_fragment_two_icon_image layout. IconTypeAdapter uses it for the small icon grid inside
 * each type row.
 */
package com.zaltabex.two.adapter

import com.zaltabex.module_home.R
import com.google.android.material.imageview.ShapeableImageView
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder

class IconImageAdapter(mList: List<Int>) : RVBaseAdapter<Int>(mList) {

    override fun convert(holder: RVBaseViewHolder, mList: List<Int>, t: Int, position: Int) {
        // t is passed straight to setImageResource, so every entry must be a valid drawable
        // resource id.
        holder.itemView.findViewById<ShapeableImageView>(R.id.siv_adapter_icon_image)
               .setImageResource(t)
    }

    override fun bindLayoutId(): Int {
            return R.layout.adapter_fragment_two_icon_image
        }

}
