package com.zaltabex.two.data

import com.zaltabex.module_home.R

/**
 * The icon packs of the icon tab, in the order of HomeFragment's colour themes (the list position
 * is MyIconActivity's imageListPosition). Each pack has at least four icons, as IconTypeAdapter
 * previews four.
 */
fun getIconDataList(): List<IconType> {
    return mutableListOf(
        IconType("红色", mutableListOf(R.drawable.icon_pack_hong_1, R.drawable.icon_pack_hong_2, R.drawable.icon_pack_hong_3, R.drawable.icon_pack_hong_4)),
        IconType("橙色", mutableListOf(R.drawable.icon_pack_chen_1, R.drawable.icon_pack_chen_2, R.drawable.icon_pack_chen_3, R.drawable.icon_pack_chen_4)),
        IconType("紫色", mutableListOf(R.drawable.icon_pack_zi_1, R.drawable.icon_pack_zi_2, R.drawable.icon_pack_zi_3, R.drawable.icon_pack_zi_4)),
        IconType("蓝色", mutableListOf(R.drawable.icon_pack_lan_1, R.drawable.icon_pack_lan_2, R.drawable.icon_pack_lan_3, R.drawable.icon_pack_lan_4)),
        IconType("卡通", mutableListOf(R.drawable.icon_pack_katong_1, R.drawable.icon_pack_katong_2, R.drawable.icon_pack_katong_3, R.drawable.icon_pack_katong_4)),
        IconType("复古", mutableListOf(R.drawable.icon_pack_fugu_1, R.drawable.icon_pack_fugu_2, R.drawable.icon_pack_fugu_3, R.drawable.icon_pack_fugu_4)),
        IconType("唯美", mutableListOf(R.drawable.icon_pack_weimei_1, R.drawable.icon_pack_weimei_2, R.drawable.icon_pack_weimei_3, R.drawable.icon_pack_weimei_4)),
        IconType("灰色", mutableListOf(R.drawable.icon_pack_huise_1, R.drawable.icon_pack_huise_2, R.drawable.icon_pack_huise_3, R.drawable.icon_pack_huise_4)),
    )
}
