/*
 * Registers the PermissionCenter group's single activity route in ARouter's route table when the
 * group is loaded; the atlas entry is keyed by the same path the RouteMeta carries.
 */
package com.zaltabex.permissioncenter;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The route group "PermissionCenter": the privacy settings the Mine tab opens.
 */
public class PermissionCenterRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        String path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY";
        // The null argument means the route declares no typed parameters for automatic injection.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, PrivacySettingActivity.class, path, "PermissionCenter", null, -1, Integer.MIN_VALUE));
    }
}
