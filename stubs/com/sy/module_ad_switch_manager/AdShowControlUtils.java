package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.sy.module_ad_switch_manager.listener.AdStatusListener;

/**
 * Plain stand-in for the ad layer (its ad SDK is not part of this build): no ad is ever available. Every
 * request answers as an ad SDK does when it has no ad to show, with onAdLoadError, so the caller goes on;
 * banner slots stay empty; the rewarded-ad modes read as off.
 */
public class AdShowControlUtils {

    public static void checkShowTabAd(Activity activity, boolean adStatus, boolean isVip, String tag, AdStatusListener listener) {
        noAd(listener);
    }

    public static void checkShowHomeAd(Activity activity, boolean adStatus, boolean isVip, String tag, AdStatusListener listener) {
        noAd(listener);
    }

    public static void checkShowBannerAd(Activity activity, boolean adStatus, boolean isVip, String tag, FrameLayout container) {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public static void checkShowTab1Ad(Activity activity, String tag, AdStatusListener listener) {
        noAd(listener);
    }

    public static void checkShowTab2Ad(Activity activity, String tag, AdStatusListener listener) {
        noAd(listener);
    }

    public static void checkShowTab3Ad(Activity activity, String tag, AdStatusListener listener) {
        noAd(listener);
    }

    public static void checkShowTab4Ad(Activity activity, String tag, AdStatusListener listener) {
        noAd(listener);
    }

    public static boolean isBaojiMode() {
        return false;
    }

    public static boolean isT1AdOpen() {
        return false;
    }

    public static boolean isT1AdCountInRate() {
        return false;
    }

    private static void noAd(AdStatusListener listener) {
        if (listener != null) {
            listener.onAdLoadError();
        }
    }
}
