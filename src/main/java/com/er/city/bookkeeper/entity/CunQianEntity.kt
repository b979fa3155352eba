package com.er.city.bookkeeper.entity

import com.er.city.bookkeeper.annotation.CunQianDingEType
import com.er.city.bookkeeper.annotation.CunQianType

/**
 * 存钱计划: one row of the CunQianEntity table, columns in this order.
 */
data class CunQianEntity(
    var name: String,//计划名称
    @CunQianType val cunQianType: Int,//计划类型
    var totalSaveMoney: Int,//可存总额
    var icon: Int,
    var startTime: Long,
    var endTime: Long,
    var oneSaveMoney: Int,//每次存的金额（自由存钱为每天）
    val createDate: Long,
    var saveDay: Int = 0,//存钱天数（自由、弹性）
    var xiShu: Int = 0,//弹性系数
    @CunQianDingEType var dingEType: Int = 0,
    var id: Int? = null
)
