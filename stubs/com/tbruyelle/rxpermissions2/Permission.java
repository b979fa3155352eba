package com.tbruyelle.rxpermissions2;

/**
 * Replacement for RxPermissions' result of one permission (com.github.tbruyelle:rxpermissions is not on
 * Maven Central): its name, whether it was granted, and whether Android would show a rationale.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
