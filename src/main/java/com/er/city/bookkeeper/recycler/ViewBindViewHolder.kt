/*
 * Holds any view binding, using its root as the row view.
 */
package com.er.city.bookkeeper.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindViewHolder(val bindView: ViewBinding) : RecyclerView.ViewHolder(bindView.root)
