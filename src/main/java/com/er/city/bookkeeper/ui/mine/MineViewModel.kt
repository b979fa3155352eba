/*
 * Holds two lazily created LiveData values, each starting with a fixed display string.
 */
package com.er.city.bookkeeper.ui.mine

import androidx.lifecycle.MutableLiveData

import com.er.city.bookkeeper.base.BaseViewModel

class MineViewModel : BaseViewModel() {
    val textLiveData by lazy { MutableLiveData("This is mine Fragment") }

    val cacheMessegeLiveData by lazy { MutableLiveData("清理内存") }
}
