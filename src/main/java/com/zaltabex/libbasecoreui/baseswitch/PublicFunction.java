package com.zaltabex.libbasecoreui.baseswitch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;

public class PublicFunction {

    /**
     * The purchase gate in front of the widgets (1), icons (2), wallpapers (3) and the Mine tools (4):
     * only a VIP passes. With showTip the others are told to open VIP and sent there (to sign in first
     * when they are not signed in).
     */
    public static boolean checkCanUsedByPosition(int position, boolean showTip) {
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (showTip) {
            Toast.makeText(Utils.getApp(), "开通会员即可使用该功能", Toast.LENGTH_SHORT).show();
            if (UserInfoUtils.getInstance().isLogin()) {
                RouteUtils.routeToOpenVip();
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        }
        return false;
    }

    /** Opens the app's page in the store. */
    public static void goComment(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
