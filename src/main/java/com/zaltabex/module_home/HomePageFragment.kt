/*
 * Builds a three-tab home screen: each of three radio buttons is labelled from titleList, and each
 * ViewPager2 page is a NewWidgetFragment created from the same title. Checking a radio button
 * moves the pager to the matching position, and swiping the pager checks the matching button, so
 * the two stay in step both ways. The base class supplies the view model and binding through
 * createViewModel and createViewBinding.
 */
package com.zaltabex.module_home

import android.view.View
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentHomePageBinding
import com.zaltabex.module_home.model.ShortcutViewModel
import com.zaltabex.widget.NewWidgetFragment

class HomePageFragment : BaseViewModelFragment2<ShortcutViewModel, FragmentHomePageBinding>() {
    /**
     * List order sets both the radio labels and the page positions 0 to 2; initView reads indexes
     * 0, 1 and 2 directly, so fewer than three titles would throw.
     */
    private val titleList = mutableListOf("小号", "中号", "大号")
    private var fragmentList = mutableListOf<Fragment>()
    override fun createViewModel(): ShortcutViewModel {
        return ShortcutViewModel()
    }

    override fun createViewBinding(): FragmentHomePageBinding {
        return FragmentHomePageBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        binding.rbHomeOne.text = titleList[0]
        binding.rbHomeTwo.text = titleList[1]
        binding.rbHomeThree.text = titleList[2]
        // Clearing first keeps a repeated initView call from appending a second set of three
        // pages.
        fragmentList.clear()
        for (element in titleList) {
            fragmentList.add(NewWidgetFragment.newInstance(element))
        }
        // createFragment hands back the prebuilt instances from fragmentList rather than creating
        // a fresh fragment on each call.
        binding.viewpager.adapter = object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return  fragmentList[position]
            }

        }
        // A checked id matching none of the three buttons leaves the current page unchanged.
        binding.rgHome.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
               if (checkedId == R.id.rb_home_one) {
                   binding.viewpager.currentItem = 0
               } else if (checkedId == R.id.rb_home_two) {
                   binding.viewpager.currentItem = 1
               } else if (checkedId == R.id.rb_home_three) {
                   binding.viewpager.currentItem = 2
               }
            }
        })
        // With only three pages, a limit of three keeps every page's fragment alive while the user
        // switches between them.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions outside 0 to 2 check no button.
                when (position) {
                    0 -> {
                        binding.rbHomeOne.isChecked = true
                    }
                    1 -> {
                        binding.rbHomeTwo.isChecked = true
                    }
                    2 -> {
                        binding.rbHomeThree.isChecked = true
                    }
                }
            }
        })
    }

    override fun initData() {

    }
}
