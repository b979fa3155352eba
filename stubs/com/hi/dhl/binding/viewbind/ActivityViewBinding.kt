// Replacement for hi-dhl Binding (com.hi-dhl:binding, not served on Maven Central): an Activity's ViewBinding
// delegate. The first read inflates the binding through its static inflate(LayoutInflater) and sets it as
// the content view.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Activity, T> {
    private var viewBinding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return viewBinding ?: run {
            @Suppress("UNCHECKED_CAST")
            val binding = classes.getMethod("inflate", android.view.LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as T
            activity.setContentView(binding.root)
            viewBinding = binding
            binding
        }
    }
}
