/*
 * Closes the activity's time picker without calling returnData, so no pick is returned.
 */
package com.er.city.bookkeeper.ui.home.page

import android.view.View

internal class PickTimeCancelListener(private val listener: PickTimeCustomListener) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        listener.activity.pvCustomTime.dismiss()
    }
}
