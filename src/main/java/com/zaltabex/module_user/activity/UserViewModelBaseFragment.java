/*
 * Base class for fragments that pass a view model's loading and finish signals on to the UI. In
 * onCreate it asks the subclass for that view model. If one is returned, it observes two LiveData
 * fields for the fragment's lifetime.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.LoadingData;

public abstract class UserViewModelBaseFragment extends BaseFragment {

    protected BaseViewModel baseViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseViewModel = setBaseViewModel();
        if (baseViewModel != null) {
            baseViewModel.loadingViewData.observe(this, new Observer<LoadingData>() {
                @Override
                public void onChanged(LoadingData loadingData) {
                    // Status 1001 shows the loading dialog with the supplied tips, and 1002 hides
                    // it. Any other status does nothing.
                    switch (loadingData.getStatus()) {
                        // show loading
                        case 1001:
                            showLoadingDialog(loadingData.getLoadingTips());
                            break;
                        // hide loading
                        case 1002:
                            hideLoadingDialog();
                            break;
                    }
                }
            });

            baseViewModel.finishActivityData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Any value posted here finishes the host activity; the value itself is not
                    // read.
                    requireActivity().finish();
                }
            });


        }


    }

    /**
     * Called from onCreate before any view exists. Returning null turns off both observers.
     */
    public abstract BaseViewModel setBaseViewModel();
}
