/*
 * Backs a fragment of tool, settings, support and account entries that all share one onClick,
 * where most tool entries pass through checkCanUse before their screen opens. checkCanUse either
 * makes a non-VIP user go through an ad when the ad switch and baoji mode are both on, or defers
 * to PublicFunction.checkCanUsedByPosition. The login label and VIP entry are refreshed from
 * UserInfoUtils and SwitchKeyUtils when the view is created, on each resume, and when an EventBus
 * account event arrives. The EventBus registration made in initView must be paired with the
 * unregister in onDestroyView.
 */
package com.zaltabex.module_home

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_data.constants.EventBusConstants
import com.zaltabex.lib_data.entity.eventbus.EventEntity
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.mine.AccountBookActivity
import com.zaltabex.module_home.databinding.FragmentMineBinding
import com.hjq.permissions.Permission
import com.jin_mo.custom.dialog.PermissionDialog
import com.sy.module_ad_switch_manager.AdShowControlUtils
import com.sy.module_ad_switch_manager.listener.AdStatusListener
import com.pelnotra.lib_scan.ScanActivity
import com.xinlan.imageeditlibrary.SaveFileUtils
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener: every view wired in initClickListener reaches the single
 * onClick, which tells them apart by view id.
 */
class MineFragment : BaseViewModelFragment2<BaseViewModel2, FragmentMineBinding>(), View.OnClickListener {

    /**
     * Built on first access, so it needs an attached activity; the same instance is reused for
     * every clear-cache request.
     */
    private val commonTipsDialog: CommonTipsDialog by lazy {
        CommonTipsDialog(requireActivity(), "你确定要清除缓存吗？")
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    /**
     * Registers with EventBus before the first label refresh, so account events that arrive later
     * update the login entry.
     */
    override fun initView(containerView: View) {
        EventBus.getDefault().register(this)
        initClickListener()
        initUserInfo()
        changVipShowStatus()
    }

    override fun initData() {

    }

    private fun initClickListener() {
        binding.tvFragmentMineWater.setOnClickListener(this)
        binding.tvFragmentMineClock.setOnClickListener(this)
        binding.tvFragmentMineZhangben.setOnClickListener(this)
        binding.tvFragmentMineWenzi.setOnClickListener(this)
        binding.tvFragmentMineTouming.setOnClickListener(this)
        binding.stvMineKefu.setOnClickListener(this)
        binding.stvAboutUs.setOnClickListener(this)
        binding.stvFeedBack.setOnClickListener(this)
        binding.stvClearCache.setOnClickListener(this)
        binding.tvFragmentMineLogin.setOnClickListener(this)
        binding.ivFragmentMineOpenVip.setOnClickListener(this)
        binding.stvClearPrivacy.setOnClickListener(this)
    }

    /**
     * Shows the login entry and the VIP entry only while the pay switch is on; with it off both
     * are GONE, so neither can be tapped.
     */
    private fun changVipShowStatus() {
        if (SwitchKeyUtils.getPayStatus()) {
            binding.tvFragmentMineLogin.visibility = View.VISIBLE
            binding.ivFragmentMineOpenVip.visibility = View.VISIBLE
        } else {
            binding.tvFragmentMineLogin.visibility = View.GONE
            binding.ivFragmentMineOpenVip.visibility = View.GONE
        }
    }

    /**
     * Re-reads the pay switch on every return to the fragment, then passes the ad switch and
     * current VIP flag to the ad helper, which decides whether a banner goes into flMineBannerAd.
     */
    override fun onResume() {
        super.onResume()
        changVipShowStatus()
        AdShowControlUtils.checkShowBannerAd(
            requireActivity(),
            SwitchKeyUtils.getAdStatus(),
            UserInfoUtils.getInstance().isVip,
            "banner",
            binding.flMineBannerAd
        )
    }

    /**
     * Runs on the main thread because initUserInfo writes to a TextView; registration, login,
     * logout, account deletion and profile updates all just relabel the login entry, and any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.DELETE_USER) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo()
        }
    }

    /**
     * Depends only on isLogin; the login click branch makes the same check, so the label and the
     * destination stay in step.
     */
    private fun initUserInfo() {
        if (UserInfoUtils.getInstance().isLogin) {
            binding.tvFragmentMineLogin.text = "用户中心"
        } else {
            binding.tvFragmentMineLogin.text = "登录/注册"
        }
    }

    /**
     * Matches the register in initView, so a recreated view does not register twice and events
     * stop reaching a torn-down binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Dismisses any showing copy first, then rebinds both listeners, replacing those set by
     * earlier calls.
     */
    private fun showCommTipDialog() {
        hideCommTipDialog()
        commonTipsDialog.setCancelListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideCommTipDialog()
            }
        })
        commonTipsDialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideCommTipDialog()
                showLoadingDialog()
                // Both clears run synchronously on the main thread before the delayed callback is
                // posted.
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                // The loading dialog stays up a fixed 1500 ms after clearing returns, however long
                // clearing took, and only then is the success toast shown.
                binding.stvClearCache.postDelayed({
                    hideLoadingDialog()
                    ToastUtils.showShort("清理成功")
                }, 1500)
            }
        })
        commonTipsDialog.show()
    }

    private fun hideCommTipDialog() {
        commonTipsDialog.dismiss()
    }

    /**
     * Each branch is a separate if on the view id; a view has one id, so at most one branch runs,
     * and an unlisted id does nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_fragment_mine_water) {
            // Only the granted callback continues; both denial callbacks are empty, so a refusal
            // opens nothing.
            PermissionDialog.applyPermission(
                requireContext(),
                "",
                true,
                Permission.Group.STORAGE,
                object : PermissionDialog.permissionsCallBack {
                    override fun isGranted() {
                        // Configures a selector for exactly one photo, copied into private
                        // storage, whose result feeds the image editor.
                        checkCanUse {
                            PhotoSelectorBuilder.builder(requireActivity())
                                .mode(PhotoConfig.Mode.PHOTO)
                                .isCopyToPrivate(true)
                                .minCount(1)
                                .maxCount(1)
                                .listener(object : OnSelectResultListener<List<SelectMediaEntity>> {
                                    override fun onResult(list: List<SelectMediaEntity>?) {
                                        // A null or empty result opens nothing; otherwise the
                                        // first entry's targetPath becomes the editor input and
                                        // the path from SaveFileUtils.getImageOutputPath() becomes
                                        // its output.
                                        if (list?.isNotEmpty() == true) {
                                            val intent = Intent(
                                                requireActivity(),
                                                EditImageActivity::class.java
                                            )
                                            val newFilePath: String =
                                                SaveFileUtils.getImageOutputPath()
                                            intent.putExtra(
                                                "file_path",
                                                list[0].targetPath
                                            )
                                            intent.putExtra(
                                                "extra_output",
                                                newFilePath
                                            )
                                            startActivity(intent);
                                        }
                                    }
                                })

                        }
                    }

                    override fun noGradle() {

                    }

                    override fun neverNoGradle() {

                    }
                })
        }
        if (v.id == R.id.tv_fragment_mine_clock) {
            ARouter.getInstance().build("/clockwidget/route/ACTIVITY_CLOCK_CONTAINER").navigation()
        }
        // Opens the account book directly, but only once checkCanUse lets it through.
        if (v.id == R.id.tv_fragment_mine_zhangben) {
            checkCanUse {
                startActivity(Intent(requireActivity(), AccountBookActivity::class.java))
            }
        }
        // Uses the CAMERA array declared below, which also asks for storage read and write, before
        // opening the scanner.
        if (v.id == R.id.tv_fragment_mine_wenzi) {
            PermissionDialog.applyPermission(
                requireContext(),
                "",
                true,
                CAMERA,
                object : PermissionDialog.permissionsCallBack {
                    override fun isGranted() {
                        checkCanUse {
                            ScanActivity.show(requireActivity(), 0)
                        }
                    }

                    override fun noGradle() {

                    }

                    override fun neverNoGradle() {

                    }
                })
        }
        // Opens the clock setting route at position 0, gated like the other tools.
        if (v.id == R.id.tv_fragment_mine_touming) {
            checkCanUse {
                ARouter.getInstance().build("/clockwidget/route/ACTIVITY_CLOCK_SETTING")
                    .withInt("current_position", 0)
                    .navigation()
            }
        }
        if (v.id == R.id.stv_clear_privacy) {
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
        }
        if (v.id == R.id.stv_mine_kefu) {
            CustomerServiceActivity.start(requireActivity())
        }
        if (v.id == R.id.stv_clear_cache) {
            showCommTipDialog()
        }
        if (v.id == R.id.stv_feed_back) {
            // The switch value picks the screen: 1 and 2 map to the two feedback activities, and
            // any other value makes this entry do nothing.
            if (SwitchKeyUtils.getFeedbackType() == 1) {
                JumpActivityUtils.goNormalActivity(context, OneFeedbackActivity::class.java)
            } else if (SwitchKeyUtils.getFeedbackType() == 2) {
                JumpActivityUtils.goNormalActivity(context, TwoFeedbackActivity::class.java)
            }
        }
        if (v.id == R.id.stv_about_us) {
            JumpActivityUtils.goAboutUsActivity(requireActivity())
        }
        // Logged-in users go to their profile, everyone else to login.
        if (v.id == R.id.tv_fragment_mine_login) {
            if (UserInfoUtils.getInstance().isLogin) {
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        }
        // Opening VIP also requires login; a logged-out tap is sent to the login route instead.
        if (v.id == R.id.iv_fragment_mine_open_vip) {
            if (UserInfoUtils.getInstance().isLogin) {
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        }
    }


    /**
     * Permission set for the scan entry, initialised when the fragment is constructed, so it
     * exists before any click reads it.
     */
    val CAMERA = arrayOf(
        Permission.CAMERA,
        Permission.READ_EXTERNAL_STORAGE,
        Permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 判断是否可以正常使用功能
     */
    private fun checkCanUse(listener: () -> Unit) {
        // Two paths lead to the action: with both the ad switch and baoji mode on, a non-VIP user
        // goes through the ad from checkShowTab4Ad; otherwise, including VIP users in that mode,
        // checkCanUsedByPosition decides, and a false result skips the action without feedback.
        if (SwitchKeyUtils.getAdStatus() && AdShowControlUtils.isBaojiMode()) {
            val isVip = UserInfoUtils.getInstance().isVip
            if (!isVip) {
                AdShowControlUtils.checkShowTab4Ad(
                    requireActivity(),
                    "t4",
                    object : AdStatusListener() {
                        // The action runs when the video completes or when the ad fails to load,
                        // so a load failure never blocks the user; closing the ad or the reward
                        // callback alone does not run it.
                        override fun onVideoComplete() {
                            listener.invoke()
                        }

                        override fun onAdLoadError() {
                            listener.invoke()
                        }

                        override fun onAdClose() {

                        }

                        override fun onRewardVerify() {

                        }
                    })
                // Skips the position check below for users sent through the ad; for them the
                // action runs only from the ad callbacks.
                return
            }
        }
        if (PublicFunction.checkCanUsedByPosition(4, true)) {
            listener.invoke()
        }
    }


}
