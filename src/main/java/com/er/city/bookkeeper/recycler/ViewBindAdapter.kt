package com.er.city.bookkeeper.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter backed by a list, for view binding holders.
 */
abstract class ViewBindAdapter<T>(var dataList: MutableList<T> = ArrayList()) :
    RecyclerView.Adapter<ViewBindViewHolder>() {
    /**
     * The count follows dataList, so replacing it needs a notify call to refresh.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

}
