/*
 * Shows four pages in a ViewPager2 driven by a bottom RadioGroup. initView fetches each page's
 * Fragment through ARouter paths and adds them to MainTabAdapter in the order given by the
 * VP_PAGER constants. It then wires two listeners that keep the checked button and the shown page
 * in step. Each tab change runs a tab ad check and each onResume runs a home ad check, both
 * passing the ad switch and the user's VIP flag. A permission request's subscription is held in
 * dispose until onDestroy releases it.
 */
package com.zaltabex.module_host;

import android.Manifest;
import android.os.Build;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.utils.PermissionTimeUtil;
import com.jin_mo.custom.adapter.MainTabAdapter;
import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.sy.module_ad_switch_manager.listener.AdStatusListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class MainActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityMainBinding> {

    private MainTabAdapter mainTabAdapter;
    private Fragment homeFragment;
    private Fragment twoFragment;
    private Fragment threeFragment;
    private Fragment mineFragment;
    private Disposable dispose;

    /**
     * Page indexes that match the order in which initView adds the fragments. Adding the fragments
     * in another order would show the wrong page for a tab.
     */
    private static final int VP_PAGER_HOME = 0;
    private static final int VP_PAGER_TWO = 1;
    private static final int VP_PAGER_THREE = 2;
    private static final int VP_PAGER_MINE = 3;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");

        mainTabAdapter = new MainTabAdapter(MainActivity.this);
        // navigation returns an Object that is cast to Fragment, so a route resolving to any other
        // type throws a ClassCastException here.
        homeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE").navigation();
        twoFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_TWO").navigation();
        threeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_THREE").navigation();
        mineFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_MINE").navigation();
        mainTabAdapter.addFragment(homeFragment);
        mainTabAdapter.addFragment(twoFragment);
        mainTabAdapter.addFragment(threeFragment);
        mainTabAdapter.addFragment(mineFragment);
        binding.vpMainViewPager.setAdapter(mainTabAdapter);
        binding.mainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Runs on every checked change, including ones caused by a swipe. Swiping to page
                // 2 makes onPageSelected check rbMainThree, which lands here, runs the ad check
                // and calls setCurrentItem(2) on the page already shown, so the two listeners do
                // not loop.
                AdShowControlUtils.checkShowTabAd(MainActivity.this, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(),"checkShowTabAd",null);

                if (checkedId == R.id.rb_main_home) {
                    binding.vpMainViewPager.setCurrentItem(VP_PAGER_HOME);
                } else if (checkedId == R.id.rb_main_two) {
                    binding.vpMainViewPager.setCurrentItem(VP_PAGER_TWO);
                } else if (checkedId == R.id.rb_main_three) {
                    binding.vpMainViewPager.setCurrentItem(VP_PAGER_THREE);
                } else if (checkedId == R.id.rb_main_mine) {
                    binding.vpMainViewPager.setCurrentItem(VP_PAGER_MINE);
                }
            }
        });
        binding.vpMainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors the page back onto the radio buttons. The branch order differs from the
                // tab listener, but each position matches only one branch.
                if (position == VP_PAGER_HOME) {
                    binding.rbMainHome.setChecked(true);
                } else if (position == VP_PAGER_TWO) {
                    binding.rbMainTwo.setChecked(true);
                } else if (position == VP_PAGER_MINE) {
                    binding.rbMainMine.setChecked(true);
                } else if (position == VP_PAGER_THREE) {
                    binding.rbMainThree.setChecked(true);
                }
            }
        });
        if (SwitchKeyUtils.getPayStatus() && ProviderManager.getInstance().getUserModuleProvider() != null) {
            ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        }

        //保留每个页面，保持状态
        binding.vpMainViewPager.setOffscreenPageLimit(3);

        checkAppUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, including the first start. The listener only
        // logs load errors and ad closes.
        AdShowControlUtils.checkShowHomeAd(this, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(),NewInteractionAdTag,new AdStatusListener() {
            @Override
            public void onAdLoadError() {
                LogUtils.d("onAdLoadError: 插屏");
            }

            @Override
            public void onAdClose() {
                LogUtils.d("onAdClose: 广告");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose is assigned only when a permission request is actually made, so it may still be
        // null here.
        if (dispose != null) {
            dispose.dispose();
        }
    }

    /**
     * An instance field set at construction, so onResume sees it even though it is declared below
     * that method.
     */
    private final String NewInteractionAdTag = "NewInteractionAdTag";

    /**
     * Requests READ_PHONE_STATE only on API 23 and above, only while it is not granted, and only
     * when PermissionTimeUtil allows another prompt. The request time is saved right after
     * subscribing, so the next allowed prompt is measured from this attempt.
     */
    private void applyPhoneStatePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                if (PermissionTimeUtil.checkIsShowApplyPermission()) {
                    dispose = rxPermissions
                            .request(Manifest.permission.READ_PHONE_STATE)
                            .subscribe(granted -> {

                            });
                    PermissionTimeUtil.savePermissionApplyTime();
                }
            }
        }
    }
}
