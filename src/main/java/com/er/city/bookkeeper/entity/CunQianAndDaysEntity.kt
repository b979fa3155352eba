package com.er.city.bookkeeper.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A plan with its deposits (joined on CunQianDayEntity.cunQianId).
 */
data class CunQianAndDaysEntity(
    @Embedded val cunQian: CunQianEntity,
    @Relation(parentColumn = "id", entityColumn = "cunQianId")
    val cunQianDayList: List<CunQianDayEntity>
) {
    /** 已存: the sum of the deposits marked saved. */
    val currentSave: Int
        get() = cunQianDayList.sumOf { if (it.isSave) it.currentSaveMoney else 0 }
}
