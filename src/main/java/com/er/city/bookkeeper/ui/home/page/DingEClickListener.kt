/*
 * Handles clicks for the activity. Under CUNQIAN_DINGE it steps cunQianEntity.dingEType, refreshes
 * tvAddTitle and recomputes the total through the activity's calcTotalSaveMoney binding extension.
 * The FIFTY_TWO_WEEKS, ONE_YEAR and TWELVE_MONTH types only show the please_select_starttime
 * toast, and any other type matches no branch and does nothing.
 */
package com.er.city.bookkeeper.ui.home.page

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.annotation.CunQianDingEType
import com.er.city.bookkeeper.annotation.CunQianType
import com.er.city.bookkeeper.databinding.ActivityAddCunqianBinding

class DingEClickListener(
    private val binding: ActivityAddCunqianBinding,
    private val activity: AddCunQianActivity,
) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (activity.cunQianType) {
            CunQianType.CUNQIAN_DINGE -> {
                activity.cunQianEntity.dingEType += 1
                // Wraps the cycle: a value pushed above 2 is reset to DINGE_ONE_YEAR, so dingEType
                // never stays above 2 after a click.
                if (activity.cunQianEntity.dingEType > 2) {
                    activity.cunQianEntity.dingEType = CunQianDingEType.DINGE_ONE_YEAR
                }
                // The title is refreshed after the wrap, so it reflects the final dingEType.
                binding.tvAddTitle.text = activity.getAddTitle()

                //改变计划的可存钱
                with(activity) { binding.calcTotalSaveMoney(cunQianEntity.oneSaveMoney) }
            }
            CunQianType.CUNQIAN_FIFTY_TWO_WEEKS -> {
                ToastUtils.showShort(activity.getString(R.string.please_select_starttime))
            }
            CunQianType.CUNQIAN_ONE_YEAR -> {
                ToastUtils.showShort(activity.getString(R.string.please_select_starttime))
            }
            CunQianType.CUNQIAN_TWELVE_MONTH -> {
                ToastUtils.showShort(activity.getString(R.string.please_select_starttime))
            }
        }
    }
}
