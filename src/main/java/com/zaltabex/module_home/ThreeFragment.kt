/*
 * Shows the first quote from the view model's mingList and a four-page wallpaper pager kept in
 * step with a four-button radio group. initView calls setMing, then observes the list. It builds
 * one argument bundle per title index, and the pager adapter copies that bundle into a fresh
 * fragment for each page. Choosing a button moves the pager, and turning a page checks the
 * matching button.
 */
package com.zaltabex.module_home

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentThreeBinding
import com.zaltabex.room.FamousBean
import com.zaltabex.wallpaper.NewWallPaperFragment
import com.zaltabex.wallpaper.WallPaperModel

class ThreeFragment : BaseViewModelFragment2<WallPaperModel, FragmentThreeBinding>() {

    override fun createViewBinding(): FragmentThreeBinding {
        return FragmentThreeBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView(containerView: View) {
        model.setMing()
        model.mingList.observe(viewLifecycleOwner, object : Observer<List<FamousBean>> {
            override fun onChanged(famousBeans: List<FamousBean>) {
                // Only the first entry of each emitted list is shown.
                binding.tvFragmentThreeMingyan.text = famousBeans[0].sentence
                binding.tvFragmentThreeName.text = famousBeans[0].name
            }
        })

        // 初始化壁纸资源
        val titleList: MutableList<String> = mutableListOf<String>("推荐", "主屏", "ins风", "字图")
        // Labels the buttons by index before the pager is built.
        initRadioButtonText(titleList)
        // These fragments are never attached. They only carry each page's index bundle, and the
        // adapter reads their count and arguments.
        val wallpaperList = ArrayList<Fragment>()
        for (i in titleList.indices) {
            val wallpaperFragment = NewWallPaperFragment()
            val bundle = Bundle()
            // The page index goes under WALLPAPER_VP_KEY, so "ins风" gets 2.
            bundle.putInt("WALLPAPER_VP_KEY", i)
            wallpaperFragment.arguments = bundle
            wallpaperList.add(wallpaperFragment)
        }
        // Binding the adapter to this fragment puts the pages under its child FragmentManager and
        // lifecycle.
        binding.includeFragmentThreeWallpaper.vpIncludeWallpaper.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return wallpaperList.size
            }

            override fun createFragment(position: Int): Fragment {
                val wallpaperFragment = NewWallPaperFragment()
                // A new instance on each call lets the adapter recreate a destroyed page. Copying
                // the Bundle keeps the template's arguments separate from the live page.
                wallpaperFragment.arguments = Bundle(wallpaperList[position].arguments)
                return wallpaperFragment
            }
        }
        binding.includeFragmentThreeWallpaper.rgIncludeWallpaper.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            // i is the checked button's id. Any other id leaves the page unchanged.
            override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
                if (i == R.id.rb_include_one) {
                    binding.includeFragmentThreeWallpaper.vpIncludeWallpaper.currentItem = 0
                } else if (i == R.id.rb_include_two) {
                    binding.includeFragmentThreeWallpaper.vpIncludeWallpaper.currentItem = 1
                } else if (i == R.id.rb_include_three) {
                    binding.includeFragmentThreeWallpaper.vpIncludeWallpaper.currentItem = 2
                } else if (i == R.id.rb_include_four) {
                    binding.includeFragmentThreeWallpaper.vpIncludeWallpaper.currentItem = 3
                }
            }
        })
        // With four pages, a limit of 3 keeps every page loaded from any position, for example
        // pages 1–3 from page 0.
        binding.includeFragmentThreeWallpaper.vpIncludeWallpaper.offscreenPageLimit = 3
        binding.includeFragmentThreeWallpaper.vpIncludeWallpaper.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Checking a button here also fires the radio listener, which sets currentItem to this
            // same position.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.includeFragmentThreeWallpaper.rbIncludeOne.isChecked = true
                    1 -> binding.includeFragmentThreeWallpaper.rbIncludeTwo.isChecked = true
                    2 -> binding.includeFragmentThreeWallpaper.rbIncludeThree.isChecked = true
                    3 -> binding.includeFragmentThreeWallpaper.rbIncludeFour.isChecked = true
                }
            }
        })
    }

    /**
     * Needs at least four titles. A shorter list throws IndexOutOfBoundsException.
     */
    private fun initRadioButtonText(titleList: List<String>) {
        binding.includeFragmentThreeWallpaper.rbIncludeOne.text = titleList[0]
        binding.includeFragmentThreeWallpaper.rbIncludeTwo.text = titleList[1]
        binding.includeFragmentThreeWallpaper.rbIncludeThree.text = titleList[2]
        binding.includeFragmentThreeWallpaper.rbIncludeFour.text = titleList[3]
    }

    override fun createViewModel(): WallPaperModel {
        return WallPaperModel()
    }
}
