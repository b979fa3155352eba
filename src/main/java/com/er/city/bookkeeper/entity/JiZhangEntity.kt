/*
 * Holds one bookkeeping record and makes it Parcelable so it can travel between Android
 * components. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must always change
 * together.
 */
package com.er.city.bookkeeper.entity

import android.os.Parcel
import android.os.Parcelable
import com.er.city.bookkeeper.annotation.JiZhangType
import java.util.Calendar

data class JiZhangEntity(var num: Int,//金额
                         var icon: Int,
                         var incomeExpenseTime: Long,//账单时间
                         var remarks: String = "",//备注
                         var isIncome: Boolean = false,//是否是收入
                         @JiZhangType var jiZhangType: Int = JiZhangType.JIZHANG_DEFAULT,//记账类型
                         val createDate: Long = Calendar.getInstance().timeInMillis,//当前创建时间
                         var id: Int? = null) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel exactly, because one mismatch shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        // id is preceded by a presence flag
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeInt(icon)
        parcel.writeLong(incomeExpenseTime)
        parcel.writeString(remarks)
        // The Boolean is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isIncome) 1 else 0)
        parcel.writeInt(jiZhangType)
        parcel.writeLong(createDate)
        // The id is copied to a local so the null check smart-casts it; a null id writes only flag
        // 0, while id 5 writes 1 then 5.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiZhangEntity> {
        override fun createFromParcel(parcel: Parcel): JiZhangEntity {
            return JiZhangEntity(parcel)
        }

        override fun newArray(size: Int): Array<JiZhangEntity?> {
            return arrayOfNulls(size)
        }
    }
}
