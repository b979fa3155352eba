package com.zenvatro.moduleotherwidget.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a one-column list: left and right margins on every item, and a gap above each item.
 */
class CustomVerticalDecoration(private val left: Int, private val right: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, space, right, 0)
    }
}
