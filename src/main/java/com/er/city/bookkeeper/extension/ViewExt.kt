/*
 * Sets visibility: hide uses GONE to free layout space, while invisible keeps that space.
 */
package com.er.city.bookkeeper.extension

import android.view.View

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}
