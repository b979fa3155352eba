package com.pelnotra.lib_scan

import android.app.Activity
import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.model.AccessToken

/**
 * 百度文字识别的初始化。API Key / Secret Key 未设置：填入后才能用云端识别。
 */
object BDScan {

    private const val API_KEY = ""
    private const val SECRET_KEY = ""

    /**
     * Prepares the OCR instance for the app before the screen's first request.
     */
    fun initFlowAb(activity: Activity) {
        OCR.getInstance(activity.applicationContext)
    }

    /**
     * Gets the service's access token; every recognition request depends on it.
     */
    fun init(context: Context, listener: OnResultListener<AccessToken?>) {
        OCR.getInstance(context.applicationContext)
            .initAccessTokenWithAkSk(listener, context.applicationContext, API_KEY, SECRET_KEY)
    }
}
