package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaltabex.libbasecoreui.viewmodel.data.LoadingData;

/**
 * A view model that asks its screen to show or hide the loading dialog ({@link #loadingViewData}) and
 * to close ({@link #finishActivityData}).
 */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<LoadingData> loadingViewData = new MutableLiveData<>();
    public final MutableLiveData<Integer> finishActivityData = new MutableLiveData<>();
}
