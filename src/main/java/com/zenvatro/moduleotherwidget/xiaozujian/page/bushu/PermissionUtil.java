/*
 * Asks for a set of runtime permissions through PermissionX and hands the combined outcome to an
 * optional callback.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.bushu;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.Arrays;

/**
 * Asks for runtime permissions through PermissionX; the callback (if any) gets the outcome.
 */
public class PermissionUtil {

    /**
     * The array becomes a list for PermissionX; with a null callback the request is still shown,
     * but its result is dropped.
     */
    public static void requestPermisions(FragmentActivity activity, String[] permissions, @Nullable RequestCallback callback) {
        PermissionX.init(activity)
                .permissions(Arrays.asList(permissions))
                .request((allGranted, grantedList, deniedList) -> {
                    if (callback != null) {
                        callback.onResult(allGranted, grantedList, deniedList);
                    }
                });
    }
}
