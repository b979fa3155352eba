// Replacement for Kongzue DialogV3's TipDialog (com.kongzue.dialog v3 is not served): a short message
// box that closes by itself.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public class TipDialog {

    public enum TYPE { WARNING, SUCCESS, ERROR, OTHER }

    public static void show(AppCompatActivity context, String message, TYPE type) {
        if (context.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(message).create();
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 1500);
    }
}
