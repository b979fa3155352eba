/*
 * Holds a tag's icon, its income flag and two counts.
 */
package com.er.city.bookkeeper.entity

data class JiZhangTagEntity(
    var icon: Int,
    var isIncome: Boolean,//是否是收入
    var num: Int,
    var allNum: Int//标签的所有数量
)
