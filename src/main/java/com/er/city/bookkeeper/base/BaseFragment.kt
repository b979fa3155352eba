/*
 * Lets subclasses supply a ready-made view: onCreateView ignores the inflater and container and
 * returns getBindView(). Once the view exists, initialView() runs before initialSubscribe(), which
 * does nothing unless overridden.
 */
package com.er.city.bookkeeper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The view comes from getBindView(); once it is created initialView() runs, then initialSubscribe().
 */
abstract class BaseFragment : Fragment() {

    abstract fun getBindView(): View

    abstract fun initialView()

    open fun initialSubscribe() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBindView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        initialSubscribe()
    }
}
