/*
 * Declares a view model with no members of its own beyond what BaseViewModel2 provides.
 */
package com.zaltabex.module_home.model

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2

class ShortcutViewModel : BaseViewModel2() {

}
