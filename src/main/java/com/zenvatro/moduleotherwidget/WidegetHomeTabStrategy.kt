/*
 * Labels the home pager's tabs by position: positions 0, 1 and 2 each get a fixed text, and any
 * other position is left unchanged.
 */
package com.zenvatro.moduleotherwidget

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal object WidegetHomeTabStrategy : TabLayoutMediator.TabConfigurationStrategy{
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.text = "小号"
            }
            1 -> {
                tab.text = "中号"
            }
            2 -> {
                tab.text = "大号"
            }
        }
    }

}
