package com.sy.module_ad_switch_manager.listener;

/**
 * Stand-in for the ad layer's listener (the ad SDK is not part of this build): callers override the
 * answers they care about. See AdShowControlUtils.
 */
public class AdStatusListener {
    public void onAdClose() {
    }

    public void onAdLoadError() {
    }

    public void onRewardVerify() {
    }

    public void onVideoComplete() {
    }

    public void onSkippedVideo() {
    }
}
