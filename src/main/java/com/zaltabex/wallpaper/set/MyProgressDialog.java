package com.zaltabex.wallpaper.set;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zaltabex.module_home.databinding.ProgressDialogMyBinding;

/**
 * A progress dialog with a tip: a ring with the percentage, or (showPercent false) a spinning bar.
 * The cancel row shows only while the dialog is cancelable.
 */
public class MyProgressDialog extends Dialog {
    private final ProgressDialogMyBinding binding;

    public MyProgressDialog(Context context, String tips, boolean showPercent) {
        super(context);
        binding = ProgressDialogMyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTips.setText(tips);
        binding.containerCircleProgress.setVisibility(showPercent ? View.VISIBLE : View.GONE);
        binding.normalBar.setVisibility(showPercent ? View.GONE : View.VISIBLE);
        binding.cancelContainer.setOnClickListener(v -> cancel());
        setProgress(0);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        binding.cancelContainer.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
        binding.progress.setText(progress + "%");
    }
}
