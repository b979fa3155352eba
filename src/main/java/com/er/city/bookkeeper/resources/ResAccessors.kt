package com.er.city.bookkeeper.resources

// The icon and text tables of CunQianIconRes and JiZhangIconRes, by the getter names the screens call
// (kept out of those files, whose JVM classes already hold the property getters).

fun getCunQainIcons() = cunQainIcons
fun getCunQianTypeIconWithText() = cunQianTypeIconWithText
fun getCunQianTypeIcon() = cunQianTypeIcon
fun getCunQianTypeText() = cunQianTypeText
fun getCunQianTypeIcon2() = cunQianTypeIcon2
fun getZhiChuIcons() = zhiChuIcons
fun getZhiChuIconsWithText() = zhiChuIconsWithText
fun getShouRuIcons() = shouRuIcons
fun getShouRuIconsWithText() = shouRuIconsWithText
fun getJiZhangTypeIcon() = jiZhangTypeIcon
fun getJiZhangTypeWithText() = jiZhangTypeWithText
