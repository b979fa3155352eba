/*
 * Base ViewModel that is its own coroutine scope: coroutines launched from it run on the IO
 * dispatcher under one job, uncaught failures reach onJobError through the exception handler, and
 * clearing the model cancels every running child.
 */
package com.er.city.bookkeeper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

open class BaseViewModel: ViewModel(), CoroutineScope {

    /**
     * A supervisor job keeps one failing child from cancelling its siblings.
     */
    private val job: Job by lazy { SupervisorJob() }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job + handler

    val handler = BaseViewModelExceptionHandler(this) + Dispatchers.IO

    val messageLiveData by lazy { MutableLiveData<String>() }

    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * postValue is used because this runs on IO threads.
     */
    open fun onJobError(msg: String) {
        messageLiveData.postValue(msg)
        loadingLiveData.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
