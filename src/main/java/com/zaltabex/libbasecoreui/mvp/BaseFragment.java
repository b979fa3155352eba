/*
 * Gives each fragment one LoadingDialog, created on first show, bound to the host activity and
 * reused after that, plus a short-toast helper. Both helpers use
 * requireActivity()/requireContext(), which throw IllegalStateException when the fragment is not
 * attached.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/**
 * The plain base fragment: a loading dialog and short messages.
 */
public class BaseFragment extends Fragment {
    private LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void showLoadingDialog(String tips) {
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
        // Only dismisses the dialog; the same object is reused if the fragment shows it again
        // later.
        super.onDestroyView();
        hideLoadingDialog();
    }
}
