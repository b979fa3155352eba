/*
 * Passes the user's ids to the screen as Intent extras. start(Activity) fills them from the stored
 * user record, and onCreate shows the user box only when the show flag is set and the user id is
 * not empty. The copy button puts only the user id on the clipboard.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * Customer service: how to reach us, with the signed-in user's ids to quote (and copy).
 */
public class CustomerServiceActivity extends BaseActivity {
    /**
     * These extra keys are private, so only the start methods here can fill them.
     */
    private static final String KEY_SHOW_USER_INFO = "show_user_info";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_SHARE_ID = "share_id";

    /** Opens the screen with the signed-in user's ids, if any. */
    public static void start(Activity activity) {
        // The record is read only after isLogin() passes, so a signed-out user gets empty ids.
        UserInfoEntity entity = UserInfoUtils.getInstance().isLogin() ? UserInfoUtils.getInstance().getUserInfoEntity() : null;
        if (entity != null) {
            // Appending "" turns the user id into text whatever its type, so 1024 becomes "1024".
            start(activity, true, entity.getUserInfo().getUser_id() + "", entity.getUserInfo().getShare_id());
        } else {
            // The flag is still true, but the empty user id makes onCreate hide the user box.
            start(activity, true, "", "");
        }
    }

    public static void start(Activity activity, boolean showUserInfo, String userId, String shareId) {
        Intent intent = new Intent(activity, CustomerServiceActivity.class);
        intent.putExtra(KEY_SHOW_USER_INFO, showUserInfo);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_SHARE_ID, shareId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        String userId = getIntent().getStringExtra(KEY_USER_ID);
        String shareId = getIntent().getStringExtra(KEY_SHARE_ID);
        // The box needs both conditions: a missing flag defaults to false, and an empty or null id
        // hides it.
        boolean hasUser = getIntent().getBooleanExtra(KEY_SHOW_USER_INFO, false) && !TextUtils.isEmpty(userId);
        View userInfo = findViewById(R.id.ll_customer_user_info);
        userInfo.setVisibility(hasUser ? View.VISIBLE : View.GONE);
        if (hasUser) {
            ((TextView) findViewById(R.id.tv_customer_user_id)).setText("用户ID：" + userId);
            ((TextView) findViewById(R.id.tv_customer_share_id)).setText("邀请码：" + (shareId == null ? "" : shareId));
            // Only the user id is copied, not the invite code.
            findViewById(R.id.tv_customer_copy).setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("user_id", userId));
                showToast("已复制用户ID");
            });
        }
    }
}
