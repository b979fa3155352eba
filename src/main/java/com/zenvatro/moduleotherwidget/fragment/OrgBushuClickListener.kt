/*
 * Same route as CenterBushuClickListener: any click navigates ARouter to the fixed WIDGET_BUSHU
 * path.
 */
package com.zenvatro.moduleotherwidget.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OrgBushuClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_BUSHU").navigation()
    }
}
