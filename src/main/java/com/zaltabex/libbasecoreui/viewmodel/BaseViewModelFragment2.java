/*
 * Base fragment that pairs a view binding with a BaseViewModel2. onCreateView builds both and
 * returns the binding's root; onViewCreated then runs initView and initData, in that order. It
 * also owns a loading dialog, made on first use and dismissed when the view is destroyed, plus a
 * short toast helper.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/**
 * A fragment that builds its view from {@link #createViewBinding()}, holds {@link #createViewModel()} as
 * {@code model}, then calls {@link #initView(View)} and {@link #initData()}.
 */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding> extends Fragment {
    protected VB binding;
    protected VM model;
    private LoadingDialog loadingDialog;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createViewBinding gets no inflater or container, so the subclass inflates the binding
        // itself; the root it returns is what the fragment shows.
        binding = createViewBinding();
        model = createViewModel();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void showLoadingDialog(String tips) {
        // The dialog is built once, on the first show, and reused after that; tips may be empty,
        // as the no-argument overload passes.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        loadingDialog.show(tips);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoadingDialog();
    }
}
