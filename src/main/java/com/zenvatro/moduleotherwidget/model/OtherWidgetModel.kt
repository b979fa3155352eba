package com.zenvatro.moduleotherwidget.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.permissionx.guolindev.PermissionX
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2

/**
 * WidgetSelectActivity's model: asks for a runtime permission and posts whether it was granted.
 */
class OtherWidgetModel : BaseViewModel2() {
    val permissionCheckData = MutableLiveData<Boolean>()

    fun checkPermission(activity: FragmentActivity, permission: String) {
        PermissionX.init(activity).permissions(permission).request { allGranted, _, _ ->
            permissionCheckData.value = allGranted
        }
    }
}
