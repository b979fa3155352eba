package com.er.city.bookkeeper.ui.left

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list that does not scroll by itself (it sits inside a scrolling list).
 */
class DisableSrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
