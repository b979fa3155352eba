/*
 * Builds a two-button dialog from dialog_common_tips and sets the message and both labels in the
 * constructor. The click handlers are also fixed there, and they read the listener fields only
 * when a button is pressed. So listeners can be set before or after show().
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * A message with a cancel and a confirm button. Each button closes the dialog, then runs its
 * listener.
 */
public class CommonTipsDialog extends Dialog {
    /**
     * A null listener means the button only closes the dialog.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public CommonTipsDialog(Context context, String msg) {
        // The default labels are "取消" (cancel) and "确定" (confirm).
        this(context, msg, "取消", "确定");
    }

    public CommonTipsDialog(Context context, String msg, String cancelText, String confirmText) {
        super(context);
        setContentView(R.layout.dialog_common_tips);
        ((TextView) findViewById(R.id.tv_common_tips_msg)).setText(msg);
        TextView tvCancel = findViewById(R.id.tv_common_tips_cancel);
        TextView tvConfirm = findViewById(R.id.tv_common_tips_confirm);
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        tvCancel.setOnClickListener(v -> {
            // dismiss() runs first, so the dialog is already closing when the listener runs, even
            // if the listener throws.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
