package com.hjq.permissions;

/**
 * Stand-in for XXPermissions' permission names (com.hjq.permissions.Permission, not on Maven Central):
 * only the constants the app passes on to the permission request.
 */
public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static final class Group {
        public static final String[] STORAGE = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    }
}
