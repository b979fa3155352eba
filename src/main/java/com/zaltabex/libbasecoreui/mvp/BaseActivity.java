/*
 * Gives each screen one LoadingDialog, created on first use and reused after that, plus a
 * short-toast helper. onDestroy dismisses the dialog so it does not outlive the activity's window.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/**
 * The plain base screen: a loading dialog and short messages.
 */
public class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        // An empty tip shows only the spinner.
        showLoadingDialog("");
    }

    public void showLoadingDialog(String tips) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(tips);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
