/*
 * Extension helpers for Context, RxPermissions, Bitmap and ImageView. They convert dp to pixels,
 * request permissions with grant or refuse callbacks, copy a content Uri into a file, and flip
 * images. The Bitmap flips return new bitmaps, while the ImageView flips only negate the view's
 * scale.
 */
package com.er.city.bookkeeper.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.FileOutputStream

/**
 * The value is scaled by screen density and then truncated, so 10 dp at density 2.75 gives 27.5
 * and then 27.
 */
fun Context.dp2px(num: Int): Int {
    val scale = num.toFloat()
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, scale,
        this.resources.displayMetrics
    ).toInt()
}

/**
 * 获取像素
 */
fun Context.dp2px(num: Float): Float {
     return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, num,
        this.resources.displayMetrics
    )
}


fun RxPermissions.requestPermissions(
    permissions: Array<String>,
    refuseBlock: (() -> Unit)? = null,
    grantedBlock: (() -> Unit)? = null
) {
    // Below API 23, permissions are granted at install, so the grant callback runs at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        var alreadyGrant = true
        // Here return@forEach only skips to the next permission, so every permission is still
        // checked.
        permissions.forEach {
            if (!this.isGranted(it)) {
                alreadyGrant = false
                return@forEach
            }
        }

        if (alreadyGrant) {
            grantedBlock?.invoke()
            return
        }

        // requestEachCombined emits one result for all permissions, granted only when every one is.
        this.requestEachCombined(*permissions).subscribe {
            when {
                it.granted -> {
                    grantedBlock?.invoke()
                }
                // A denial with a rationale and a permanent denial both lead to refuseBlock.
                it.shouldShowRequestPermissionRationale -> {
                    refuseBlock?.invoke()
                }
                else -> {
                    refuseBlock?.invoke()
                }
            }
        }
    } else {
        grantedBlock?.invoke()
    }
}


/**
 * 拷贝照片到指定目录
 */
fun Context.copyFileToCacheDir(cacheFile: File, sourceUri: Uri) {
    // Any Throwable, such as an unreadable Uri, is caught and reported by a toast instead of being
    // thrown.
    try {
        cacheFile.createNewFile()
        FileOutputStream(cacheFile).use { saveStream ->
            val it = contentResolver.openInputStream(sourceUri)
            saveStream.write(it?.readBytes())
            saveStream.flush()
        }
    } catch (throwable: Throwable) {
        ToastUtils.showShort("获取图片失败")
    }
}

/**
 * 镜像翻转
 */
fun Bitmap.toMirror(sx: Float, sy: Float): Bitmap {
    LogUtils.d("sx:Float,sy:Float--$sx:$sy")
    val m = Matrix()
    // A negative factor flips along that axis, and the true filter flag smooths the new bitmap.
    m.postScale(sx, sy)
    return Bitmap.createBitmap(this, 0, 0, width, height, m, true)
}

/**
 * 水平镜像翻转
 */
fun Bitmap.toHorizontalMirror(): Bitmap {
    val m = Matrix()
    m.postScale(-1f, 1f)
    return Bitmap.createBitmap(this, 0, 0, width, height, m, true)
}

/**
 * 垂直镜像翻转
 */
fun Bitmap.toVerticalMirror(): Bitmap {
    val m = Matrix()
    m.postScale(1f, -1f)
    return Bitmap.createBitmap(this, 0, 0, width, height, m, true)
}

/**
 * 水平镜像翻转
 */
fun ImageView.toHorizontalMirror() {
    // Negating keeps the current magnitude, so a second call restores the original view.
    scaleX = -scaleX
}

/**
 * 垂直镜像翻转
 */
fun ImageView.toVerticalMirror() {
    scaleY = -scaleY
}
