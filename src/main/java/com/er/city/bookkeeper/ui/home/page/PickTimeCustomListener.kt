/*
 * Wires the picker's custom layout when the view is non-null. It finds the OK and cancel buttons
 * and the container, then attaches listeners that reach the activity's pvCustomTime through this
 * object's activity field.
 */
package com.er.city.bookkeeper.ui.home.page

import android.view.View
import android.widget.LinearLayout
import com.bigkoo.pickerview.listener.CustomListener
import com.blankj.utilcode.util.BarUtils
import com.er.city.bookkeeper.R
import com.google.android.material.button.MaterialButton

internal class PickTimeCustomListener(internal val activity: AddCunQianActivity) : CustomListener {
    override fun customLayout(view: View?) {
        // 自定义布局中的控件初始化及事件处理
        view?.apply {
            val btnSubmit = findViewById<MaterialButton>(R.id.btnOk)
            val btnCancel = findViewById<MaterialButton>(R.id.btnCancel)
            val linearLayout = findViewById<LinearLayout>(R.id.linearlayout)
            // Bottom padding equal to the navigation bar height keeps the buttons from being drawn
            // under that bar.
            linearLayout.setPadding(0, 0, 0, BarUtils.getNavBarHeight())

            btnSubmit.setOnClickListener(PickTimeOkListener(this@PickTimeCustomListener))
            btnCancel.setOnClickListener(PickTimeCancelListener(this@PickTimeCustomListener))
        }
    }
}
