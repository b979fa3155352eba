package com.zaltabex.libbasecoreui.constants;

/**
 * The app's identity and its service keys. The keys are placeholders: a value starting with "xxxx"
 * means the service is not set up.
 */
public class AppConfigInfo {
    /** The manifest package. */
    public static final String APPLICATION_ID = "com.zaltabex.module_host";

    public static final String ALI_LOGIN_KEY = "xxxx";
    public static final String WECHAT_APP_ID = "xxxx";
    public static final String WECHAT_APP_SECRET = "xxxx";

    public static final String PAY_CHANNEL_ZFB = "zfb";
    public static final String PAY_CHANNEL_WECHAT = "wechat";
}
