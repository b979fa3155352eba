/*
 * Watches the save-day field. Each non-empty edit is parsed into cunQianEntity.saveDay. For the
 * CUNQIAN_TANXING type, the total is recomputed as an arithmetic series, stored and written to
 * tvCanSave.
 */
package com.er.city.bookkeeper.ui.home.page

import android.text.Editable
import android.text.TextWatcher
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.annotation.CunQianType
import com.er.city.bookkeeper.databinding.ActivityAddCunqianBinding

class SaveDayWatcher(
    private val binding: ActivityAddCunqianBinding,
    private val activity: AddCunQianActivity,
) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Empty text is skipped, so clearing the field leaves the previous saveDay and total in
        // place.
        if (editable.toString().isNotEmpty()) {
            activity.cunQianEntity.saveDay = editable.toString().toInt()
            if (activity.cunQianType == CunQianType.CUNQIAN_TANXING) {
                // Day n adds oneSaveMoney + xiShu*(n-1); for example, 10, 5 and 3 days give
                // 10+15+20 = 45. A saveDay of 0 or less makes the range empty and the total 0.
                var totalSaveMoney = 0
                (1..activity.cunQianEntity.saveDay)
                    .forEach { day ->
                        totalSaveMoney += (activity.cunQianEntity.oneSaveMoney +
                                activity.cunQianEntity.xiShu * (day - 1))
                    }
                activity.cunQianEntity.totalSaveMoney = totalSaveMoney
                binding.tvCanSave.text = activity.getString(
                    R.string.yuan,
                    activity.cunQianEntity.totalSaveMoney.toString()
                )
            }
        }
    }
}
