package com.zaltabex.permissioncenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Privacy settings of the permission centre: the run-time permissions the app asks for (its manifest's),
 * each with whether it is granted; a tap opens the system's settings page for this app, where they are changed.
 */
public class PrivacySettingActivity extends BaseActivity {
    private static final String[][] PERMISSIONS = {
            {Manifest.permission.READ_EXTERNAL_STORAGE, "读取存储"},
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入存储"},
            {Manifest.permission.CAMERA, "相机"},
            {Manifest.permission.READ_PHONE_STATE, "电话信息"},
            {Manifest.permission.ACTIVITY_RECOGNITION, "身体活动"},
    };
    private LinearLayout llList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        llList = findViewById(R.id.ll_privacy_setting_list);
    }

    // Refilled on each return, so a change made in the system's settings shows.
    @Override
    protected void onResume() {
        super.onResume();
        llList.removeAllViews();
        for (String[] permission : PERMISSIONS) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_privacy_setting, llList, false);
            boolean granted = ContextCompat.checkSelfPermission(this, permission[0]) == PackageManager.PERMISSION_GRANTED;
            ((TextView) item.findViewById(R.id.tv_privacy_setting_name)).setText(permission[1]);
            ((TextView) item.findViewById(R.id.tv_privacy_setting_state)).setText(granted ? "已开启" : "未开启");
            item.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null))));
            llList.addView(item);
        }
    }
}
