/*
 * Base activity for screens built on a view binding and a BaseViewModel2. onCreate inflates the
 * binding, sets its root as the content view, creates the model and then hands over to initView,
 * so subclasses can use both fields there. It also offers a short toast and a forced-update prompt
 * that appears only when the update switch is on.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;

/**
 * An activity that shows {@link #createViewBinding()}, holds {@link #createViewModel()} as
 * {@code model}, then calls {@link #initView()}.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected VM model;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before setContentView, and the model before initView; initView
        // may touch both, so moving these steps leaves null fields.
        binding = createViewBinding();
        setContentView(binding.getRoot());
        model = createViewModel();
        initView();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * With the update switch on, the user must update: both buttons close the screen, the confirm one
     * after opening the app's store page.
     */
    public void checkAppUpdate() {
        if (SwitchKeyUtils.getAppUpdateStatus()) {
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(this,
                    "您好，因产品系统更新，为保证您的正常使用，请更新至最新版本！",
                    "取消",
                    "更新");
            commonTipsDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicFunction.goComment(BaseViewModelActivity2.this);
                    finish();
                }
            });
            commonTipsDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Not cancelable, so back or a tap outside cannot skip the prompt; the user gets past
            // it only by leaving the screen.
            commonTipsDialog.setCancelable(false);
            commonTipsDialog.show();
        }
    }
}
