package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The app's remote switches, read from where a switch fetch saves them (MMKV). With nothing saved
 * every switch reads as off / 0.
 */
public class SwitchKeyUtils {
    public static final String KEY_AD_STATUS = "switch_ad_status";
    public static final String KEY_PAY_STATUS = "switch_pay_status";
    public static final String KEY_APP_UPDATE_STATUS = "switch_app_update_status";
    public static final String KEY_FEEDBACK_TYPE = "switch_feedback_type";
    public static final String KEY_JILI_AD_DIALOG_VALUE = "switch_jili_ad_dialog_value";
    public static final String KEY_PAY_CHANNEL_TYPE = "switch_pay_channel_type";
    public static final String KEY_WECHAT_PAY_TYPE = "switch_wechat_pay_type";

    /** Ads may be shown. */
    public static boolean getAdStatus() {
        return MmkvUtils.get(KEY_AD_STATUS, false);
    }

    /** Sign-in and VIP purchase are offered. */
    public static boolean getPayStatus() {
        return MmkvUtils.get(KEY_PAY_STATUS, false);
    }

    /** This version must be updated before use. */
    public static boolean getAppUpdateStatus() {
        return MmkvUtils.get(KEY_APP_UPDATE_STATUS, false);
    }

    /** Which feedback screen opens: 1 or 2; anything else opens none. */
    public static int getFeedbackType() {
        return MmkvUtils.get(KEY_FEEDBACK_TYPE, 0);
    }

    public static int getJiliAdDialogValue() {
        return MmkvUtils.get(KEY_JILI_AD_DIALOG_VALUE, 0);
    }

    public static int getPayChannelType() {
        return MmkvUtils.get(KEY_PAY_CHANNEL_TYPE, 0);
    }

    public static int getWechatPayType() {
        return MmkvUtils.get(KEY_WECHAT_PAY_TYPE, 0);
    }
}
