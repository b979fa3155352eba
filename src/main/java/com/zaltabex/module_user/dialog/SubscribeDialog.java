package com.zaltabex.module_user.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.zaltabex.module_user.R;

/**
 * The terms of an auto-renewing VIP subscription (订阅须知); its button closes it.
 */
public class SubscribeDialog extends Dialog {

    public SubscribeDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_subscribe);
        findViewById(R.id.tv_subscribe_know).setOnClickListener(v -> dismiss());
    }
}
