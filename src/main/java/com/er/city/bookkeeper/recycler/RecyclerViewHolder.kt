/*
 * Wraps an item view in a holder that creates its data binding on first use and sets one binding
 * variable per bind call.
 */
package com.er.city.bookkeeper.recycler

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder that lazily binds its item view with data binding.
 */
class RecyclerViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    /**
     * Created lazily, once per holder; when it is null, bindData does nothing.
     */
    private val viewDataBinding: ViewDataBinding? by lazy { DataBindingUtil.bind(convertView) }
    fun <T> bindData(variableId: Int, item: T) {
        viewDataBinding?.setVariable(variableId, item)
    }
}
