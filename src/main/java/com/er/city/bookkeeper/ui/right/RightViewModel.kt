/*
 * Exposes a fixed initial text as read-only LiveData, keeping the mutable backing field private to
 * the view model.
 */
package com.er.city.bookkeeper.ui.right

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RightViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
