package com.er.city.bookkeeper.entity

import java.util.Calendar

/**
 * 一次存款: one deposit of a plan's schedule (CunQianDayEntity table).
 */
data class CunQianDayEntity(
    var currentSaveMoney: Int,//本次存的金额
    var addUpSaveMoney: Int,//累计金额
    var saveDate: Long,//存款日期
    var cunQianId: Int,//所属计划
    var isSave: Boolean = false,//是否已存
    val createDate: Long = Calendar.getInstance().timeInMillis,
    var id: Int? = null
)
