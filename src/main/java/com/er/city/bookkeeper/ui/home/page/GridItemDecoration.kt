package com.er.city.bookkeeper.ui.home.page

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid with spanCount columns: edge on the left and right of the grid, horizontal between
 * columns (spread evenly over the cells), vertical below each row.
 */
class GridItemDecoration(
    private val edge: Int,
    private val horizontal: Int,
    private val vertical: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        val total = 2 * edge + (spanCount - 1) * horizontal
        val each = total / spanCount
        outRect.left = edge + column * horizontal - column * each
        outRect.right = each - outRect.left
        outRect.bottom = vertical
    }
}
