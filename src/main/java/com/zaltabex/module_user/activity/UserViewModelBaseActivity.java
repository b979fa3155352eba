/*
 * A subclass supplies a BaseViewModel, and this class observes two of its channels with the
 * activity as lifecycle owner. Updates therefore arrive only while the screen is started, and the
 * observers go away with it. Loading requests call BaseActivity's dialog methods.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.LoadingData;

/**
 * Base activity that binds a subclass's view model to the loading dialog and to finishing, the
 * Activity twin of UserViewModelBaseFragment. setBaseViewModel() runs in onCreate; null skips all
 * wiring.
 */
public abstract class UserViewModelBaseActivity extends BaseActivity {

    protected BaseViewModel baseViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate, so the subclass must have its model ready by then,
        // for example as a field initializer.
        baseViewModel = setBaseViewModel();
        if (baseViewModel != null) {
            baseViewModel.loadingViewData.observe(this, new Observer<LoadingData>() {
                @Override
                public void onChanged(LoadingData loadingData) {
                    // The cases match LoadingData.SHOW and HIDE; any other status is ignored.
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
                    // The posted value is not read: any value, including the result codes the view
                    // model sends, finishes the screen.
                    finish();
                }
            });
        }
    }

    public abstract BaseViewModel setBaseViewModel();
}
