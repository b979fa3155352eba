/*
 * A dialog from dialog_base_loading on a transparent window that the user cannot cancel.
 * show(tips) sets the tip on every call but calls show() only when the dialog is hidden, so
 * repeated calls just update the text.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * The loading dialog the base screens show while work runs: a spinner with an optional tip.
 */
public class LoadingDialog extends Dialog {
    private final TextView tvTips;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_base_loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and taps outside do not close it; only dismiss() does.
        setCancelable(false);
        tvTips = findViewById(R.id.tv_base_loading_tips);
    }

    public void show(String tips) {
        tvTips.setText(tips);
        // An empty or null tip hides the tip text and leaves only the spinner.
        tvTips.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }
}
