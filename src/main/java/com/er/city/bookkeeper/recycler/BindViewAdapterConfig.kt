/*
 * Collects, through its setter functions, what a bindAdapter setup block chooses: the data, the
 * layout manager, a factory that makes each item's ViewBinding, and optional click, long-click,
 * bind and decoration lambdas.
 */
package com.er.city.bookkeeper.recycler

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What bindAdapter{} sets up: the data, the layout manager, the item binding and the callbacks.
 */
class BindViewAdapterConfig<T> {
    var dataList: MutableList<T>? = null
    /**
     * The property setter would compile to setLayoutManger and clash with the function of that
     * name below, so it is renamed on the JVM.
     */
    @set:JvmName("assignLayoutManger")
    var layoutManger: RecyclerView.LayoutManager? = null
    /**
     * lateinit: reading it before createViewHolder has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewHolder: (ViewGroup, Int) -> ViewBinding
    var convertView: ((ViewBindViewHolder, T, Int) -> Unit)? = null
    var mOnItemClick: ((View, T, Int) -> Unit)? = null
    /**
     * Unlike mOnItemClick, this one receives the holder rather than the clicked view.
     */
    var mOnItemClick2: ((ViewBindViewHolder, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((View, T, Int) -> Unit)? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null

    fun setLayoutManger(layoutManger: RecyclerView.LayoutManager) {
        this.layoutManger = layoutManger
    }

    fun createViewHolder(viewHolder: (ViewGroup, Int) -> ViewBinding) {
        this.viewHolder = viewHolder
    }

    fun onConvert(convertView: (ViewBindViewHolder, T, Int) -> Unit) {
        this.convertView = convertView
    }

    fun onItemClick(onItemClick: (View, T, Int) -> Unit) {
        this.mOnItemClick = onItemClick
    }

    fun onItemClick2(onItemClick: (ViewBindViewHolder, T, Int) -> Unit) {
        this.mOnItemClick2 = onItemClick
    }

    fun onItemLongClick(onItemLongClick: (View, T, Int) -> Unit) {
        this.mOnItemLongClick = onItemLongClick
    }

    fun itemDecoration(itemDecoration: (Rect, View, RecyclerView, RecyclerView.State) -> Unit) {
        this.itemDecoration = itemDecoration
    }
}
