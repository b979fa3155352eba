/*
 * Takes feedback text plus a contact field and rejects blank text with a toast. It passes both
 * trimmed values to FeedbackServer, then thanks the user and closes.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_user.server.FeedbackServer;

/**
 * Feedback, second form: the text and a way to contact the user.
 */
public class TwoFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_feedback);
        EditText etContent = findViewById(R.id.et_feedback_content);
        EditText etContact = findViewById(R.id.et_feedback_contact);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> {
            // Only the text is required; a blank contact goes to the server as an empty string.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                showToast("请输入反馈内容");
                return;
            }
            // Both fields are trimmed, so "  abc " is sent as "abc".
            FeedbackServer.submit(etContent.getText().toString().trim(), etContact.getText().toString().trim());
            showToast("感谢您的反馈！");
            finish();
        });
    }
}
