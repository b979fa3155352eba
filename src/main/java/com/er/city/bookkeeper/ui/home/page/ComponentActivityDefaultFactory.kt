/*
 * Supplies the activity's default ViewModel factory as a function value, reading it on each invoke
 * call.
 */
package com.er.city.bookkeeper.ui.home.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ComponentActivityDefaultFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
