/*
 * Takes one piece of feedback text and rejects blank input with a toast. It passes the trimmed
 * text to FeedbackServer with an empty contact string, then thanks the user and closes.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_user.server.FeedbackServer;

/**
 * Feedback, first form: one text box.
 */
public class OneFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_feedback);
        EditText etContent = findViewById(R.id.et_feedback_content);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                showToast("请输入反馈内容");
                return;
            }
            // The thanks toast and finish() follow the submit call directly; nothing here checks
            // its outcome.
            FeedbackServer.submit(etContent.getText().toString().trim(), "");
            showToast("感谢您的反馈！");
            finish();
        });
    }
}
