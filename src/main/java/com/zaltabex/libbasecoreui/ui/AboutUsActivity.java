/*
 * Shows the version name read from PackageManager and two links that open PrivacyWebActivity with
 * the user agreement or the privacy policy.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * The about screen: the app's name and version, and its user agreement and privacy policy.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // If the package lookup fails, version stays empty and the label reads "版本 " with nothing
        // after it.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.tv_about_us_version)).setText("版本 " + version);
        // Each link passes only a ProtocolType; PrivacyWebActivity maps it to a title and an asset
        // file.
        findViewById(R.id.tv_about_us_user_protocol).setOnClickListener(v ->
                PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL));
        findViewById(R.id.tv_about_us_privacy).setOnClickListener(v ->
                PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY));
    }
}
