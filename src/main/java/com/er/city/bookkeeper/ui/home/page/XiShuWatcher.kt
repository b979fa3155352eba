/*
 * Stores each non-empty edit as cunQianEntity.xiShu and recomputes the total from the current
 * saveDay and oneSaveMoney, then stores it and shows it in tvCanSave.
 */
package com.er.city.bookkeeper.ui.home.page

import android.text.Editable
import android.text.TextWatcher
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.databinding.ActivityAddCunqianBinding

class XiShuWatcher(
    private val binding: ActivityAddCunqianBinding,
    private val activity: AddCunQianActivity,
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            activity.cunQianEntity.xiShu = editable.toString().toInt()
            //弹性存钱计算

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
