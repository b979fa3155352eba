/*
 * Requests runtime permissions through PermissionX and reports the outcome through one of three
 * callbacks. When the context does not lead to a FragmentActivity, nothing is asked and the
 * current grants are only checked. Otherwise PermissionX asks, optionally after a reason dialog,
 * and the result is sorted into granted, denied for good, or denied.
 */
package com.jin_mo.custom.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Asks for runtime permissions and tells the caller how it went: all granted, denied, or denied for good
 * ("don't ask again"). With showTips and a non-empty tips text, the reason is shown before asking.
 */
public class PermissionDialog {

    public interface permissionsCallBack {
        void isGranted();

        void noGradle();

        void neverNoGradle();
    }

    public static void applyPermission(Context context, String tips, boolean showTips, String[] permissions,
                                       permissionsCallBack callBack) {
        // findActivity unwraps ContextWrapper layers. A plain Activity that is not a
        // FragmentActivity also ends in this check-only path.
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    callBack.noGradle();
                    return;
                }
            }
            // An empty permissions array reaches this line at once and counts as granted.
            callBack.isGranted();
            return;
        }
        PermissionBuilder builder = PermissionX.init(activity).permissions(permissions);
        if (showTips && !TextUtils.isEmpty(tips)) {
            // The reason dialog shows the tips text with confirm and cancel buttons.
            builder.explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) ->
                    scope.showRequestReasonDialog(deniedList, tips, "确定", "取消"));
        }
        builder.request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                callBack.isGranted();
                return;
            }
            for (String permission : deniedList) {
                // A permanent denial takes priority over an ordinary one: a single permanently
                // denied permission is enough to call neverNoGradle.
                if (builder.permanentDeniedPermissions.contains(permission)) {
                    callBack.neverNoGradle();
                    return;
                }
            }
            callBack.noGradle();
        });
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
