// Replacement for Kongzue DialogV3's WaitDialog (com.kongzue.dialog v3 is not served; DialogX, which is,
// has other shapes): one wait dialog at a time, shown with its message until dismiss().
package com.kongzue.dialog.v3;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog {

    private static ProgressDialog dialog;

    public static void show(AppCompatActivity context, String message) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
