/*
 * Room type converters that map Date to epoch milliseconds, an Int pair to its toString text and
 * back, and Bitmap to bytes through BitmapUtil.
 */
package com.er.city.bookkeeper.db

import android.graphics.Bitmap
import androidx.room.TypeConverter
import com.er.city.bookkeeper.util.BitmapUtil
import java.util.Date

class Converters {

    /**
     * Long --> Date
     */
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    /**
     * Date --> Long
     */
    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    /**
     * String --> Pair
     */
    @TypeConverter
    fun fromString(value: String): Pair<Int, Int> {
        // Parses only the form pairToString writes: "(3, 7)" loses its parentheses to "3, 7" and
        // splits into "3" and "7"; any other shape throws on toInt or on indexing.
        val value = value.replace("(", "").replace(")", "").split(", ")
        return Pair(value[0].toInt(), value[1].toInt())
    }

    /**
     * Pair --> String
     */
    @TypeConverter
    fun pairToString(pair: Pair<Int, Int>): String {
        return pair.toString()
    }

    /**
     * byte[] --> Bitmap
     */
    @TypeConverter
    fun fromByteArray(bytes: ByteArray?) :Bitmap? {
        return BitmapUtil.getBitmapFromBytes(bytes)
    }

    /**
     * Bitmap --> byte[]
     */
    @TypeConverter
    fun bitmapToByteArray(bitmap: Bitmap?):ByteArray?{
        return BitmapUtil.bitmap2Bytes(bitmap)
    }
}
