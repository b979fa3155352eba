/*
 * Confirms the pick: returnData delivers the chosen time before dismiss closes the picker.
 */
package com.er.city.bookkeeper.ui.home.page

import android.view.View

internal class PickTimeOkListener(private val listener: PickTimeCustomListener) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        listener.activity.pvCustomTime.returnData()
        listener.activity.pvCustomTime.dismiss()
    }
}
