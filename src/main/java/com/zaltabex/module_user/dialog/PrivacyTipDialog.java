package com.zaltabex.module_user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zaltabex.module_user.R;

/**
 * Asks the user to accept the user agreement and privacy policy before signing in. Each button closes
 * the dialog, then tells the listener: right = agree, left = disagree.
 */
public class PrivacyTipDialog extends Dialog implements View.OnClickListener {
    private OnButtonClickListener onButtonClickListener;

    public PrivacyTipDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_privacy_tip);
        findViewById(R.id.tv_privacy_tip_left).setOnClickListener(this);
        findViewById(R.id.tv_privacy_tip_right).setOnClickListener(this);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (onButtonClickListener == null) {
            return;
        }
        if (view.getId() == R.id.tv_privacy_tip_right) {
            onButtonClickListener.onRightButtonClick();
        } else {
            onButtonClickListener.onLeftButtonClick();
        }
    }

    public interface OnButtonClickListener {
        void onRightButtonClick();

        void onLeftButtonClick();
    }
}
