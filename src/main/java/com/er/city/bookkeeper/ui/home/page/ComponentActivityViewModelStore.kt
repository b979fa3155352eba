/*
 * Returns the wrapped activity's ViewModelStore on each call, so it can serve as a store-provider
 * function.
 */
package com.er.city.bookkeeper.ui.home.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ComponentActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
