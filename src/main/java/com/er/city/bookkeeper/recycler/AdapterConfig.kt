/*
 * AdapterConfig only stores what a setup block assigns, with the lambdas set through its setter
 * functions. RecyclerAdapter uses each layout resource id directly as the view type, so
 * onCreateViewHolder can inflate viewType with no lookup. It offsets positions by an optional
 * header row and adds an optional footer row after the data.
 */
package com.er.city.bookkeeper.recycler

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * What deployAdapter{} sets up for a layout-based adapter.
 */
class AdapterConfig<T> {
    var dataList: MutableList<T>? = null
    var layoutManger: RecyclerView.LayoutManager? = null
    @LayoutRes
    var headerLayoutId: Int? = null
    @LayoutRes
    var footerLayoutId: Int? = null
    var convertView: ((RecyclerViewHolder, T, Int) -> Unit)? = null
    var mOnItemClick: ((View, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((View, T, Int) -> Unit)? = null
    var mOnRecycled: ((RecyclerViewHolder) -> Unit)? = null

    fun onConvert(convertView: (RecyclerViewHolder, T, Int) -> Unit) {
        this.convertView = convertView
    }

    fun onItemClick(onItemClick: (View, T, Int) -> Unit) {
        this.mOnItemClick = onItemClick
    }

    fun onItemLongClick(onItemLongClick: (View, T, Int) -> Unit) {
        this.mOnItemLongClick = onItemLongClick
    }

    fun onRecycled(onRecycled: (RecyclerViewHolder) -> Unit) {
        this.mOnRecycled = onRecycled
    }
}

/**
 * A list adapter over one item layout, with optional header and footer layouts (view types of their own
 * before and after the items).
 */
abstract class RecyclerAdapter<T>(@LayoutRes private val layoutId: Int, var dataList: MutableList<T>) :
    RecyclerView.Adapter<RecyclerViewHolder>() {
    private var headerLayoutId: Int? = null
    private var footerLayoutId: Int? = null

    abstract fun convert(holder: RecyclerViewHolder, item: T, position: Int)

    open fun onRecycled(holder: RecyclerViewHolder) {}

    fun addHeader(@LayoutRes layoutId: Int) {
        headerLayoutId = layoutId
        // A header changes the item count and every position, so the whole list is rebound.
        notifyDataSetChanged()
    }

    fun addFooter(@LayoutRes layoutId: Int) {
        footerLayoutId = layoutId
        notifyDataSetChanged()
    }

    /**
     * Either 0 or 1, since at most one header layout is held.
     */
    private val headerCount get() = if (headerLayoutId != null) 1 else 0

    override fun getItemCount(): Int = dataList.size + headerCount + (if (footerLayoutId != null) 1 else 0)

    /**
     * With a header, three items and a footer, position 0 is the header, positions 1 to 3 are the
     * items and position 4 is the footer (1 + 3 = 4).
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headerCount -> headerLayoutId!!
        position >= headerCount + dataList.size -> footerLayoutId!!
        else -> layoutId
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerViewHolder =
        RecyclerViewHolder(android.view.LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // With a header, position 2 maps to item index 1; header and footer positions fall outside
        // the data indices and are not converted.
        val index = position - headerCount
        if (index in dataList.indices) convert(holder, dataList[index], index)
    }

    override fun onViewRecycled(holder: RecyclerViewHolder) {
        onRecycled(holder)
    }
}
