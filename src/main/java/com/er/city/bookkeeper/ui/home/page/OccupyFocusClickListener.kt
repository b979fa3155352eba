/*
 * Click listener whose only effect is a debug log line.
 */
package com.er.city.bookkeeper.ui.home.page

import android.view.View
import com.blankj.utilcode.util.LogUtils

object OccupyFocusClickListener :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        LogUtils.d("占用焦点")
    }
}
