/*
 * Each call builds a new DecimalFormat; for example, 2 formats as 2.0.
 */
package com.er.city.bookkeeper.ui.home.page

import java.text.DecimalFormat

//小数点后一位保留
internal object OneDecimalFormat : () -> DecimalFormat {
    override fun invoke() = DecimalFormat("0.0")
}
