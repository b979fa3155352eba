/*
 * Forwards each non-empty edit, parsed as an Int, to calcTotalSaveMoney; clearing the field
 * triggers no recalculation.
 */
package com.er.city.bookkeeper.ui.home.page

import android.text.Editable
import android.text.TextWatcher
import com.er.city.bookkeeper.databinding.ActivityAddCunqianBinding

class SaveMoneyWatcher(
    private val binding: ActivityAddCunqianBinding,
    private val activity: AddCunQianActivity,
) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            // with(activity) puts the activity in scope as receiver, which the binding's
            // calcTotalSaveMoney call requires.
            with(activity) { binding.calcTotalSaveMoney(editable.toString().toInt()) }
        }
    }
}
