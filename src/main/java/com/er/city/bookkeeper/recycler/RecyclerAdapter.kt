/*
 * Extension functions that build a list adapter from a configuration block and attach it to a
 * RecyclerView or ViewPager2. Each applies the block to a fresh config, creates an anonymous
 * adapter whose bind step forwards to the config's optional callbacks, installs it, and returns it
 * so the caller keeps a handle on the data. The deployAdapter variants inflate one layout and can
 * set a data binding variable, while the bindAdapter variants let the config build each holder.
 * Only the RecyclerView variants set a layout manager, defaulting to a vertical
 * LinearLayoutManager.
 */
package com.er.city.bookkeeper.recycler

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun <T> RecyclerView.deployAdapter(
    @LayoutRes layoutId: Int,
    variableId: Int? = null,
    config: AdapterConfig<T>.() -> Unit
): RecyclerAdapter<T> {
    // The built config shadows the lambda parameter, so every callback below reads this one
    // instance.
    val config = AdapterConfig<T>().apply(config)
    val recyclerAdapter =
        object : RecyclerAdapter<T>(layoutId, config.dataList ?: ArrayList<T>()) {
            override fun convert(holder: RecyclerViewHolder, item: T, position: Int) {
                // With no variableId, no binding variable is set and the item reaches the view
                // only through convertView.
                variableId?.run {
                    holder.bindData(this, item)
                }
                // Listeners are replaced on every bind, so a click reports the item and position
                // captured in this convert call.
                holder.convertView.setOnClickListener {
                    config.mOnItemClick?.invoke(it, item, position)
                }
                holder.convertView.setOnLongClickListener {
                    // Returning true consumes the long press even when no long-click callback is
                    // set, so no click follows it.
                    config.mOnItemLongClick?.invoke(it, item, position);true
                }
                // The custom callback runs last, so it can replace the listeners or values set
                // above.
                config.convertView?.invoke(holder, item, position)
            }


            override fun onRecycled(holder: RecyclerViewHolder) {
                config.mOnRecycled?.invoke(holder)
            }
        }
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    adapter = recyclerAdapter
    // Header and footer are each added only when their layout id is non-null, after the adapter is
    // attached.
    config.headerLayoutId?.run {
        recyclerAdapter.addHeader(this)
    }
    config.footerLayoutId?.run {
        recyclerAdapter.addFooter(this)
    }
    return recyclerAdapter
}

/**
 * ViewPager2 lays out its own pages, so this variant sets no layout manager and ignores
 * config.layoutManger.
 */
fun <T> ViewPager2.deployAdapter(
    @LayoutRes layoutId: Int,
    variableId: Int? = null,
    config: AdapterConfig<T>.() -> Unit
): RecyclerAdapter<T> {
    val config = AdapterConfig<T>().apply(config)
    val recyclerAdapter =
        object : RecyclerAdapter<T>(layoutId, config.dataList ?: ArrayList<T>()) {
            override fun convert(holder: RecyclerViewHolder, item: T, position: Int) {
                variableId?.run {
                    holder.bindData(this, item)
                }
                holder.convertView.setOnClickListener {
                    config.mOnItemClick?.invoke(it, item, position)
                }
                holder.convertView.setOnLongClickListener {
                    config.mOnItemLongClick?.invoke(it, item, position);true
                }
                config.convertView?.invoke(holder, item, position)
            }


            override fun onRecycled(holder: RecyclerViewHolder) {
                config.mOnRecycled?.invoke(holder)
            }
        }
    adapter = recyclerAdapter

    config.headerLayoutId?.run {
        recyclerAdapter.addHeader(this)
    }
    config.footerLayoutId?.run {
        recyclerAdapter.addFooter(this)
    }
    return recyclerAdapter
}

fun <T> RecyclerView.bindAdapter(config: BindViewAdapterConfig<T>.() -> Unit): ViewBindAdapter<T> {
    val config = BindViewAdapterConfig<T>().apply(config)
    val recyclerAdapter = object : ViewBindAdapter<T>(config.dataList ?: ArrayList()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindViewHolder {
            // Holder creation is left entirely to config.viewHolder, which receives the parent and
            // view type.
            return ViewBindViewHolder(config.viewHolder(parent, viewType))
        }

        // The item is read from dataList when the click happens, using the holder's current
        // adapter position.
        override fun onBindViewHolder(holder: ViewBindViewHolder, position: Int) {
            config.convertView?.invoke(holder, dataList[position], position)
            holder.itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder has no valid slot, for example
                // during a removal, and such clicks are dropped.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                config.mOnItemClick?.invoke(it, dataList[pos], pos)
                // When both click callbacks are set, both run: the first gets the view, this one
                // the holder.
                config.mOnItemClick2?.invoke(holder, dataList[pos], pos)
            }
            holder.itemView.setOnLongClickListener {
                val pos = holder.adapterPosition
                // A long press with no valid position is still consumed.
                if (pos == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                config.mOnItemLongClick?.invoke(it, dataList[pos], pos);true
            }
        }
    }
    // Each call adds one more decoration, whose lambda fills outRect with the offsets for each
    // item view.
    config.itemDecoration?.let { decoration ->
        this.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                decoration.invoke(outRect, view, parent, state)
            }
        })
    }
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    adapter = recyclerAdapter
    return recyclerAdapter
}

/**
 * Works like the RecyclerView version but sets neither a layout manager nor an item decoration, so
 * those config fields have no effect here.
 */
fun <T> ViewPager2.bindAdapter(config: BindViewAdapterConfig<T>.() -> Unit): ViewBindAdapter<T> {
    val config = BindViewAdapterConfig<T>().apply(config)
    val recyclerAdapter = object : ViewBindAdapter<T>(config.dataList ?: ArrayList()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindViewHolder {
            return ViewBindViewHolder(config.viewHolder(parent, viewType))
        }

        override fun onBindViewHolder(holder: ViewBindViewHolder, position: Int) {
            config.convertView?.invoke(holder, dataList[position], position)
            holder.itemView.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                config.mOnItemClick?.invoke(it, dataList[pos], pos)
                config.mOnItemClick2?.invoke(holder, dataList[pos], pos)
            }
            holder.itemView.setOnLongClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                config.mOnItemLongClick?.invoke(it, dataList[pos], pos);true
            }
        }
    }
    adapter = recyclerAdapter
    return recyclerAdapter
}
