package com.er.city.bookkeeper.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

object BitmapUtil {
    /** byte[] (PNG, JPEG...) --> Bitmap; null stays null. */
    fun getBitmapFromBytes(bytes: ByteArray?): Bitmap? =
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** Bitmap --> PNG bytes; null stays null. */
    fun bitmap2Bytes(bitmap: Bitmap?): ByteArray? = bitmap?.let {
        ByteArrayOutputStream().use { out ->
            it.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.toByteArray()
        }
    }
}
