/*
 * Shows the item's drawable resource id in the cell; bindView must be an ItemRclPickIconBinding,
 * or else the cast throws ClassCastException.
 */
package com.er.city.bookkeeper.ui.home.page

import com.er.city.bookkeeper.databinding.ItemRclPickIconBinding
import com.er.city.bookkeeper.recycler.ViewBindViewHolder

internal object PickIconBinder : (ViewBindViewHolder, Int, Int) -> Unit {
    override fun invoke(holder: ViewBindViewHolder, item: Int, position: Int) {
        (holder.bindView as ItemRclPickIconBinding).ivPickIcon.setImageResource(item)
    }

}
