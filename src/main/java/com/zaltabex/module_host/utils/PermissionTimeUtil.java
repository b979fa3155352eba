package com.zaltabex.module_host.utils;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Spaces out the phone-state permission request: asked again only a day after the last time.
 */
public class PermissionTimeUtil {
    private static final String KEY_PERMISSION_APPLY_TIME = "permission_apply_time";
    private static final long APPLY_INTERVAL = 24 * 60 * 60 * 1000L;

    public static boolean checkIsShowApplyPermission() {
        String last = MmkvUtils.get(KEY_PERMISSION_APPLY_TIME, "");
        return last.isEmpty() || System.currentTimeMillis() - Long.parseLong(last) >= APPLY_INTERVAL;
    }

    public static void savePermissionApplyTime() {
        MmkvUtils.save(KEY_PERMISSION_APPLY_TIME, String.valueOf(System.currentTimeMillis()));
    }
}
