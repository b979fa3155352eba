/*
 * Coroutine exception handler that logs each uncaught failure and passes a message to the owning
 * model's onJobError: a fixed network-timeout text for socket timeouts, otherwise the exception
 * message.
 */
package com.er.city.bookkeeper.base

import com.blankj.utilcode.util.LogUtils
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class BaseViewModelExceptionHandler(private val model: BaseViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtils.d(exception.message.toString())
        // A null message becomes the text "null" through toString().
        when (exception) {
            is SocketTimeoutException -> model.onJobError("网络超时")
            else -> model.onJobError(exception.message.toString())
        }
    }

}
