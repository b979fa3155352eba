/*
 * Lists widget entries for one size label and gates each tap behind an ad or a usage check before
 * routing to the entry's jump path with ARouter. newInstance stores the label in the arguments,
 * and initView reads it back before the lazy adapter is first touched, so the adapter captures it.
 * A tap may open a tips dialog or a rewarded ad through showAd. A fully watched video stores a
 * param1_jump record in MMKV, so later taps on the same entry under the same label skip the ad.
 */
package com.zaltabex.widget

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_data.constants.KVConstants
import com.zaltabex.lib_data.entity.key.AdjiliEntity
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentNewWidgetBinding
import com.sy.module_ad_switch_manager.AdShowControlUtils
import com.sy.module_ad_switch_manager.listener.AdStatusListener

/**
 * Bundle key shared by newInstance and initView for the size label.
 */
private const val ARG_PARAM1 = "param1"

class NewWidgetFragment : BaseViewModelFragment2<BaseViewModel2, FragmentNewWidgetBinding>() {
    /**
     * Size label such as 小号. It stays null until initView reads the arguments.
     */
    private var param1: String? = null
    /**
     * At most one tips dialog is held. hideCommTipDialog dismisses and clears it before a new one
     * is built.
     */
    private var commonTipsDialog: CommonTipsDialog? = null

    /**
     * Lazy so that it is built inside initView after param1 is set. Touching it earlier would lock
     * a null label into the adapter.
     */
    private val widgetAdapter: NewWidgetAdapter by lazy {
        NewWidgetAdapter(param1, widgetDataList)
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentNewWidgetBinding {
        return FragmentNewWidgetBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View?) {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        binding.rvFragmentWidget.adapter = widgetAdapter
        // 小号 entries lay out two per row. Every other label, including null, uses a single column.
        binding.rvFragmentWidget.layoutManager = when (param1) {
            "小号" -> {
                GridLayoutManager(requireActivity(), 2)
            }
            else -> {
                LinearLayoutManager(requireActivity())
            }
        }
        widgetAdapter.setOnItemClick { adapter, view, entity, i ->
            showAdDialogOrJumpToEditWidget(entity)
        }
    }

    override fun initData() {
        binding.rvFragmentWidget.adapter
    }

    private fun showAdDialogOrJumpToEditWidget(widgetDataEntity: WidgetDataEntity){
        try {
            var isExist = false
            // Unlocks already earned. Each record's type is param1_jump, as written by
            // onVideoComplete.
            var mEntity = MmkvUtils.getList(KVConstants.KEY_JILI_VIDEO_AD, AdjiliEntity::class.java)

            // return@forEach only ends the current lambda call, so the scan goes on. isExist is
            // still true once any record matches.
            mEntity.forEach {
                if(it.type == "${this.param1}_${widgetDataEntity.jump}"){
                    isExist=true
                    return@forEach
                }
            }

            // The ad path applies only when the ad switch and the t1 ad are both on and the user
            // is not VIP. Otherwise access depends only on the position-1 usage check.
            if (SwitchKeyUtils.getAdStatus() && AdShowControlUtils.isT1AdOpen() && !UserInfoUtils.getInstance().isVip) {
                if (isExist) { //之前有没有观看过这个位置的广告，如果有就直接往后跑
                    ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                } else {
                    // In baoji mode the ad plays at once unless the t1 count is still within its
                    // rate, in which case the entry opens with no ad.
                    if (AdShowControlUtils.isBaojiMode()) {
                        if (!AdShowControlUtils.isT1AdCountInRate()) {
                            showAdDialog(widgetDataEntity,true)
                        } else {
                            //可以直接使用
                            ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                        }
                    } else if (SwitchKeyUtils.getJiliAdDialogValue() == 0) {
                        // A dialog value of 0 asks first through the tips dialog. Any other value
                        // shows no ad and falls back to the usage check.
                        showAdDialog(widgetDataEntity,false)
                    } else {
                        //弹出广告但是不是暴击模式下 查看权益，不使用广告者查看功能
                        if (PublicFunction.checkCanUsedByPosition(1, true)) {
                            ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                        }
                    }
                }
            } else {
                //广告未开启或已是会员，看权益次数
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                }
            }
        }catch (e:Exception){
            // Any exception from the MMKV read, the checks or navigation ends here with a toast,
            // and no route is opened. Ad callbacks run later, outside this try.
            ToastUtils.showShort("广告加载失败，请稍后再试")
        }
    }

    private fun showAdDialog(widgetDataEntity: WidgetDataEntity, isBaojiMode:Boolean) {
        // Clears any earlier dialog so two never stack.
        hideCommTipDialog()
        // Baoji mode skips the prompt and starts the ad straight away.
        if(isBaojiMode){
            showAd(widgetDataEntity)
        }else {
            commonTipsDialog = CommonTipsDialog(
                requireContext(),
                "完整观看视频广告可免费解锁", "开通会员", "观看广告"
            )
            // The cancel action starts no ad. It opens the entry only if the position-1 usage
            // check passes.
            commonTipsDialog!!.setCancelListener {
                if(PublicFunction.checkCanUsedByPosition(1,true)){
                    ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                }
            }
            commonTipsDialog!!.setConfirmListener {
                // Dismissed before the ad starts so the dialog does not stay behind it.
                commonTipsDialog!!.dismiss()
                showAd(widgetDataEntity)
            }

            commonTipsDialog!!.show()
        }
    }

    private fun showAd(widgetDataEntity:WidgetDataEntity) {
        // Plays the t1 rewarded ad. Each callback decides on its own whether to route, since only
        // onVideoComplete records an unlock.
        AdShowControlUtils.checkShowTab1Ad(
            requireActivity(),
            "t1",
            object : AdStatusListener() {
                override fun onAdClose() {}
                // If loading fails, baoji mode with t1 open and the count within rate lets the
                // user through free. Otherwise the usage check decides.
                override fun onAdLoadError() {
                    LogUtils.d("onAdLoadError: ${AdShowControlUtils.isT1AdCountInRate()}${AdShowControlUtils.isBaojiMode()}${AdShowControlUtils.isT1AdOpen()}")
                    if (AdShowControlUtils.isT1AdCountInRate() && AdShowControlUtils.isBaojiMode() && AdShowControlUtils.isT1AdOpen()) {
                        //如果在t1广告频率内，就不弹窗，直接用
                        ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                        LogUtils.d("onAdLoadError: t1广告打开，暴击模式下，在t1广告频率内，就不走付费，直接使用")
                    }else{
                        if (PublicFunction.checkCanUsedByPosition(1, true)) {
                            ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                            LogUtils.d("onAdLoadError: 功能还有免费使用次数")
                        }
                    }
                }

                // Reward verification only logs. The unlock is recorded in onVideoComplete.
                override fun onRewardVerify() {
                    LogUtils.d("onRewardVerify: t1激励视频奖励")
                }

                override fun onVideoComplete() {
                    // Re-reads the stored list and appends param1_jump with no duplicate check, so
                    // showAdDialogOrJumpToEditWidget finds it next time and routes directly.
                    val mEntity = MmkvUtils.getList(KVConstants.KEY_JILI_VIDEO_AD, AdjiliEntity::class.java)
                    mEntity.add(AdjiliEntity("${param1}_${widgetDataEntity.jump}"))
                    MmkvUtils.saveList(KVConstants.KEY_JILI_VIDEO_AD,mEntity)
                    ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                    LogUtils.d("onVideoComplete: t1视频播放完成")
                }

                // A skipped video stores no unlock record and falls back to the usage check.
                override fun onSkippedVideo() {
                    if (PublicFunction.checkCanUsedByPosition(1, true)) {
                        ARouter.getInstance().build(widgetDataEntity.jump).navigation()
                    }
                }
            })
    }

    private fun hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog!!.dismiss()
            commonTipsDialog = null
        }
    }

    companion object {
        /**
         * Stores the size label in the arguments, which Android restores when it re-creates the
         * fragment, so initView can read it back.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            NewWidgetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
