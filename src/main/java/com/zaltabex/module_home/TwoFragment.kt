/*
 * Builds a home tab with a horizontal list of icon types, two icon-editing buttons and a four-page
 * wallpaper pager. Each list click and both buttons first request the storage permission group
 * through PermissionDialog. Once the permission is granted, they pass through checkCanUse, which
 * decides whether the target activity starts. The pager and the radio group above it drive each
 * other: checking a button moves the pager, and selecting a page checks the matching button.
 */
package com.zaltabex.module_home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentTwoBinding
import com.zaltabex.two.adapter.IconTypeAdapter
import com.zaltabex.two.data.getIconDataList
import com.zaltabex.wallpaper.WallPaperFragment
import com.hjq.permissions.Permission
import com.jin_mo.custom.dialog.PermissionDialog
import com.garnonor.onnvjoq.ui.DiyIconActivity
import com.garnonor.onnvjoq.ui.MyIconActivity
import com.garnonor.onnvjoq.ui.ZdyIconActivity
import com.sy.module_ad_switch_manager.AdShowControlUtils
import com.sy.module_ad_switch_manager.listener.AdStatusListener

/**
 * Uses a plain BaseViewModel2, because all the screen logic lives in initView and the callbacks it
 * installs.
 */
class TwoFragment : BaseViewModelFragment2<BaseViewModel2, FragmentTwoBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    /**
     * Built lazily, on first access in initView, so getIconDataList and requireActivity run only
     * once the fragment is attached and its view is being set up.
     */
    private val iconTypeAdapter: IconTypeAdapter by lazy {
        val iconDataList = getIconDataList()
        val icmBack = object : IconTypeAdapter.IconImageClickCallBack {
            override fun click(
                position: Int,
                mList: List<Int>,
            ) {
                // Only the clicked position reaches MyIconActivity, as "imageListPosition" with
                // type 0; the mList handed to the callback is not used.
                PermissionDialog.applyPermission(
                    requireContext(),
                    "",
                    true,
                    Permission.Group.STORAGE,
                    object : PermissionDialog.permissionsCallBack {
                        // Only the granted branch acts; both denial callbacks are empty, so a
                        // refused permission leaves the screen unchanged.
                        override fun isGranted() {
                            checkCanUse {
                                val intent = Intent(activity, MyIconActivity::class.java)
                                intent.putExtra("type", 0)
                                intent.putExtra("title", "我的图标")
                                intent.putExtra("imageListPosition", position)
                                startActivity(intent)
                            }
                        }

                        // Intentionally empty: a denied permission silently ends the click.
                        override fun noGradle() {
                        }

                        override fun neverNoGradle() {
                        }
                    },
                )
            }
        }
        // The click callback built above goes to the adapter, so every icon tap in the list runs
        // the permission and checkCanUse path.
        IconTypeAdapter(iconDataList, requireActivity(), icmBack)
    }

    override fun createViewBinding(): FragmentTwoBinding {
        return FragmentTwoBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView(containerView: View) {
        // With HORIZONTAL and reverseLayout false, the icon types scroll left to right in list
        // order.
        binding.rvTwoIconMore.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.rvTwoIconMore.adapter = iconTypeAdapter
        // Opens DiyIconActivity through the same permission-then-checkCanUse chain as the icon
        // list, but with no extras.
        binding.ivFragmentTwoZiDiy.setOnClickListener {
            PermissionDialog.applyPermission(
                requireContext(),
                "",
                true,
                Permission.Group.STORAGE,
                object : PermissionDialog.permissionsCallBack {
                    override fun isGranted() {
                        checkCanUse {
                            val intent = Intent(activity, DiyIconActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    override fun noGradle() {
                    }

                    override fun neverNoGradle() {
                    }
                },
            )
        }
        // Same chain as the button above, but the target is ZdyIconActivity.
        binding.ivFragmentTwoZiDing.setOnClickListener {
            PermissionDialog.applyPermission(requireContext(), "", true, Permission.Group.STORAGE, object : PermissionDialog.permissionsCallBack
            {
                override fun isGranted() {
                    checkCanUse {
                        startActivity(Intent(activity, ZdyIconActivity::class.java))
                    }
                }

                override fun noGradle() {
                }

                override fun neverNoGradle() {
                }
            })
        }
        //壁纸
        val titleList = mutableListOf<String>("个性","游戏","明星","萌宠")
        // titleList needs at least four entries, because initRadioButtonText reads indices 0 to 3
        // directly; its order fixes both the button labels and the page order.
        initRadioButtonText(titleList)
        // Page i receives titleList[i] under "WALLPAPER_VP_KEY", so the four pages differ only by
        // that argument; for example, page 2 gets the third title.
        val wallpaperFragmentList = mutableListOf<WallPaperFragment>().also {
            for(i in titleList.indices)
            {
                val wallpaperFragment = WallPaperFragment()
                val bundle = Bundle()
                bundle.putString("WALLPAPER_VP_KEY", titleList[i])
                wallpaperFragment.arguments = bundle
                it.add(wallpaperFragment)
            }
        }
        val vpIncludeWallpaper = binding.includeFragmentTwoWallpaper.vpIncludeWallpaper
        // Built with this fragment's child fragment manager and view lifecycle, so pages are
        // held by this fragment and go away with its view.
        vpIncludeWallpaper.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // The count follows wallpaperFragmentList, which holds four pages, matching the four
            // radio buttons.
            override fun getItemCount(): Int {
                return wallpaperFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return wallpaperFragmentList[position]
            }
        }
        // Each radio id maps to a fixed page index from 0 to 3 with smooth scrolling; any other id
        // is ignored.
        binding.includeFragmentTwoWallpaper.rgIncludeWallpaper.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId)
            {
                R.id.rb_include_one->{
                    vpIncludeWallpaper.setCurrentItem(0,true)
                }
                R.id.rb_include_two->{
                    vpIncludeWallpaper.setCurrentItem(1,true)
                }
                R.id.rb_include_three->{
                    vpIncludeWallpaper.setCurrentItem(2,true)
                }
                R.id.rb_include_four->{
                    vpIncludeWallpaper.setCurrentItem(3,true)
                }
                else->{}
            }
        }
        // A limit of 3 on each side of the current page covers all four pages, so every page stays
        // alive once it has been created.
        vpIncludeWallpaper.offscreenPageLimit = 3
        // Keeps the radio group in step with swipes; checking a button here fires the listener
        // above, which then targets the page that is already current.
        vpIncludeWallpaper.registerOnPageChangeCallback(object : OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                when(position)
                {
                    0->binding.includeFragmentTwoWallpaper.rbIncludeOne.isChecked = true
                    1->binding.includeFragmentTwoWallpaper.rbIncludeTwo.isChecked = true
                    2->binding.includeFragmentTwoWallpaper.rbIncludeThree.isChecked = true
                    3->binding.includeFragmentTwoWallpaper.rbIncludeFour.isChecked = true
                    else->{}
                }
            }
        })
    }
    /**
     * Throws IndexOutOfBoundsException if titleList has fewer than four entries.
     */
    private fun initRadioButtonText(titleList: MutableList<String>)
    {
        binding.includeFragmentTwoWallpaper.rbIncludeOne.text = titleList[0]
        binding.includeFragmentTwoWallpaper.rbIncludeTwo.text = titleList[1]
        binding.includeFragmentTwoWallpaper.rbIncludeThree.text = titleList[2]
        binding.includeFragmentTwoWallpaper.rbIncludeFour.text = titleList[3]
    }

    /**
     * Runs listener only when use is allowed. When the ad switch and isBaojiMode are both on and
     * the user is not VIP, a tab ad tagged "t2" is shown. listener then runs after onVideoComplete
     * or onAdLoadError, but never on close or reward verification alone. In every other case, such
     * as a VIP user, PublicFunction.checkCanUsedByPosition(2, true) decides, and a false result
     * means nothing happens.
     */
    private fun checkCanUse(listener: () -> Unit) {
        if (SwitchKeyUtils.getAdStatus() && AdShowControlUtils.isBaojiMode()) {
            if (!UserInfoUtils.getInstance().isVip) {
                AdShowControlUtils.checkShowTab2Ad(requireActivity(), "t2", object : AdStatusListener() {
                    override fun onAdClose() {
                    }
                    override fun onAdLoadError() {
                        listener()
                    }
                    override fun onRewardVerify() {
                    }
                    override fun onVideoComplete() {
                        listener()
                    }
                })
                // Returning here skips the position check, so the ad path alone decides and
                // listener cannot run a second time from below.
                return
            }
        }
        if (PublicFunction.checkCanUsedByPosition(2, true)) {
            listener()
        }
    }
}
