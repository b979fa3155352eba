package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model the base screens hold as {@code model}; screens with no state of their own use it as it is.
 */
public class BaseViewModel2 extends ViewModel {
}
