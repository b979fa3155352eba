/*
 * Lists cover templates, one image and name per row. The caller may set a single listener, and
 * each row's tap reports the row's current adapter position. With no listener set, a tap does
 * nothing.
 */
package com.zenvatro.moduleotherwidget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatro.moduleotherwidget.R
import com.zenvatro.moduleotherwidget.entity.CoverDataBean

/**
 * The widget templates of one size; a tap hands on the template's position.
 */
class ClockListAdapter(private val list: List<CoverDataBean>) : RecyclerView.Adapter<ClockListAdapter.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_clock_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.ivCover.setImageResource(bean.coverRes)
        holder.tvName.text = bean.name
        // adapterPosition is read at tap time rather than captured at bind, so a row that has
        // moved reports where it is now.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Each holder looks up its views once and reuses them on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }
}
