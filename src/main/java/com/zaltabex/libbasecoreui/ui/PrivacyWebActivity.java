/*
 * start() passes the enum's name as a string, and onCreate turns it back into a ProtocolType. From
 * that it picks a title and an asset file, reads the whole file as UTF-8 and shows it in a
 * TextView.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows one of the agreements shipped with the app (assets/privacy/): the user agreement, the privacy
 * policy or the VIP purchase agreement.
 */
public class PrivacyWebActivity extends BaseActivity {
    private static final String KEY_PROTOCOL_TYPE = "protocol_type";

    public static void start(Activity activity, PrivacyConstantsUtils.ProtocolType protocolType) {
        Intent intent = new Intent(activity, PrivacyWebActivity.class);
        // onCreate restores the type with valueOf, which needs this exact constant name.
        intent.putExtra(KEY_PROTOCOL_TYPE, protocolType.name());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        String type = getIntent().getStringExtra(KEY_PROTOCOL_TYPE);
        // A missing extra falls back to the privacy policy; a name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        PrivacyConstantsUtils.ProtocolType protocolType = type == null
                ? PrivacyConstantsUtils.ProtocolType.PRIVACY : PrivacyConstantsUtils.ProtocolType.valueOf(type);
        String title;
        String file;
        switch (protocolType) {
            case USER_PROTOCOL:
                title = "用户协议";
                file = "privacy/user_protocol.txt";
                break;
            case BUY_PROTOCOL:
                title = "会员服务协议";
                file = "privacy/buy_protocol.txt";
                break;
            // PRIVACY is handled here along with the fallback.
            default:
                title = "隐私政策";
                file = "privacy/privacy.txt";
                break;
        }
        ((MyActionBar) findViewById(R.id.my_action_bar_privacy)).setTitle(title);
        ((TextView) findViewById(R.id.tv_privacy_content)).setText(readAsset(file));
    }

    /**
     * Reads the asset in 4096-byte chunks into a buffer and decodes the bytes once at the end. A
     * UTF-8 character split across two chunks therefore still decodes intact.
     */
    private String readAsset(String file) {
        try (InputStream in = getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
