// Replacement for hi-dhl Binding (com.hi-dhl:binding, not served on Maven Central): a Fragment's ViewBinding
// delegate. Read before the fragment has a view (in onCreateView) it inflates a new binding; afterwards it
// returns the binding of the fragment's current view.
package com.hi.dhl.binding.viewbind

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    private var viewBinding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.view
        viewBinding?.let { if (view != null && it.root === view) return it }
        val binding = if (view == null) {
            classes.getMethod("inflate", android.view.LayoutInflater::class.java)
                .invoke(null, fragment.layoutInflater) as T
        } else {
            classes.getMethod("bind", View::class.java).invoke(null, view) as T
        }
        viewBinding = binding
        return binding
    }
}
