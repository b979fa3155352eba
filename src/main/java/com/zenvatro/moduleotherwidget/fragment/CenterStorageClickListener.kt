/*
 * A click on any view starts ARouter navigation to the fixed OTHER_MOBILE_STORAGE route path.
 */
package com.zenvatro.moduleotherwidget.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object CenterStorageClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/otherwidget/route/ACTIVITY_OTHER_MOBILE_STORAGE").navigation()
    }

}
