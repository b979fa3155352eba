/*
 * Renders each IconType as a row showing its name above a two-column grid that previews its icons
 * through a nested IconImageAdapter. A tap on any preview icon goes to the IconImageClickCallBack
 * given at construction, together with the row's position and that type's full icon list.
 */
package com.zaltabex.two.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_home.R
import com.zaltabex.two.data.IconType
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder

class IconTypeAdapter:RVBaseAdapter<IconType> {

    override fun bindLayoutId(): Int {
        return R.layout.adapter_fragment_two_icon
    }

    override fun convert(
        holder: RVBaseViewHolder,
        mList: MutableList<IconType>,
        t: IconType,
        position: Int
    ) {
        holder.setText(R.id.tv_adapter_fragment_two_type,t.iconType)
        val rvIcon = holder.itemView.findViewById<RecyclerView>(R.id.rv_adapter_fragment_two_icon)
        // preview shows only the first four icons of this type
        val iconImageAdapter = IconImageAdapter(t.imageList.subList(0,minOf(4,t.imageList.size)))
        rvIcon.layoutManager = GridLayoutManager(context,2)
        rvIcon.adapter= iconImageAdapter
        // The tapped icon's own position is ignored; the callback only learns the row and gets
        // every icon of the type, not just the four shown.
        iconImageAdapter.setOnItemClick { adapter, view, data, dataPosition ->
            iconImageClickCallBack.click(position, t.imageList)
        }
    }

    /**
     * Needed for the GridLayoutManager built for each row's inner grid.
     */
    val context: Context

    private val iconImageClickCallBack: IconImageClickCallBack

    constructor(mList: List<IconType>, context: Context,iconImageClickCallBack: IconImageClickCallBack) : super(mList){
        this.context = context
        this.iconImageClickCallBack = iconImageClickCallBack
    }

    /**
     * Implemented by the owner to react to a tap on any preview icon in a row.
     */
    interface IconImageClickCallBack{
        fun click(position:Int,mList: List<Int>)
    }

}
