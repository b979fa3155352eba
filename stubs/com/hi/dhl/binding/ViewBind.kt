// Replacement for hi-dhl Binding (com.hi-dhl:binding, not served on Maven Central): the `by viewbind()`
// shorthand for an Activity's ViewBinding delegate.
package com.hi.dhl.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

inline fun <reified T : ViewBinding> Activity.viewbind() = ActivityViewBinding(T::class.java, this)
