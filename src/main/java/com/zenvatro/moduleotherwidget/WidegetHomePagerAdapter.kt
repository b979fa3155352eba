package com.zenvatro.moduleotherwidget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvatro.moduleotherwidget.fragment.CenterFragment
import com.zenvatro.moduleotherwidget.fragment.OrgFragment

/**
 * Three pages: positions 0 and 2 show OrgFragment and position 1 shows CenterFragment. The order
 * must line up with WidegetHomeTabStrategy.
 */
class WidegetHomePagerAdapter(
    activity: FragmentActivity,
    private val fragment: WidegetHomeFragment
) : FragmentStateAdapter(fragment) {

    /**
     * Built once per adapter to give the page count; each page gets a fresh instance, positions 0..2.
     */
    private val fragments: List<Fragment> = listOf(OrgFragment(),CenterFragment(),OrgFragment())

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 1) CenterFragment() else OrgFragment()
    }
}
