/*
 * Checks for payment apps. Alipay counts as installed when any activity resolves its alipays link;
 * WeChat counts as installed when its package name can be looked up.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class CommonUtils {

    /** An app that handles Alipay's links is installed. */
    public static boolean checkAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        // This tests only that some app handles the scheme, not which package that app is.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** WeChat is installed. */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
