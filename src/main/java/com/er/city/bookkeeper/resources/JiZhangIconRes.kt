/*
 * Tables for two icon groups, zhiChu and shouRu, each split into an icon-to-color map and an
 * icon-to-label map keyed by the same mipmap ids. Reading both maps of a group with one icon id
 * gives its "#RRGGBB" background and its string resource. The three seven-entry lists
 * jiZhangTypeIconWithText, jiZhangTypeIcon and jiZhangTypeWithText line up by index, and the last
 * two hold the same icon at each position, so an entry must be added or moved in all three
 * together.
 */
package com.er.city.bookkeeper.resources

import com.er.city.bookkeeper.R

/**
 * This map has 23 entries, and its color strings suit Color.parseColor. Several colors repeat, so
 * a color never identifies a single icon, and mapOf keeps declaration order, which sets the order
 * in which icons come out when the map is iterated.
 */
val zhiChuIcons = mapOf(
    R.mipmap.aa_zhichu_shuma to "#DBEEFF",
    R.mipmap.aa_zhichu_yundong to "#E1DAFF",
    R.mipmap.aa_zhichu_yanjiu to "#E1DAFF",
    R.mipmap.aa_zhichu_clothes to "#FFE2D5",
    R.mipmap.aa_zhichu_liwu to "#FFE2D5",
    R.mipmap.aa_zhichu_shuiguo to "#DBEEFF",
    R.mipmap.aa_zhichu_jiaju to "#DBEEFF",
    R.mipmap.aa_zhichu_wanju to "#DDFFDF",
    R.mipmap.aa_zhichu_jiaotong to "#E1DAFF",
    R.mipmap.aa_zhichu_lvyou to "#DBEEFF",
    R.mipmap.aa_zhichu_riyongpin to "#FFE2D5",
    R.mipmap.aa_zhichu_gouwu to "#E1DAFF",
    R.mipmap.aa_zhichu_lingshi to "#DBEEFF",
    R.mipmap.aa_zhichu_shucai to "#DDFFDF",
    R.mipmap.aa_zhichu_shipin to "#FDDAFF",
    R.mipmap.aa_zhichu_canyin to "#FFF8DA",
    R.mipmap.aa_zhichu_zhufang to "#FFE2D5",
    R.mipmap.aa_zhichu_yiliao to "#FFF8DA",
    R.mipmap.aa_zhichu_pet to "#FFEBD3",
    R.mipmap.aa_zhichu_shejiao to "#E1DAFF",
    R.mipmap.aa_zhichu_study to "#DBEEFF",
    R.mipmap.aa_zhichu_books to "#FFF8DA",
    R.mipmap.aa_zhichu_tongxun to "#DDFFDF",
)

/**
 * This map is keyed by the zhiChuIcons ids but has 22 entries: aa_zhichu_clothes appears only in
 * zhiChuIcons, so Map.get returns null for it here.
 */
val zhiChuIconsWithText = mapOf(
    R.mipmap.aa_zhichu_shuma to R.string.shuma,
    R.mipmap.aa_zhichu_yundong to R.string.yundong,
    R.mipmap.aa_zhichu_yanjiu to R.string.yanjiu,
    R.mipmap.aa_zhichu_liwu to R.string.liwu,
    R.mipmap.aa_zhichu_shuiguo to R.string.shuiguo,
    R.mipmap.aa_zhichu_jiaju to R.string.jiaju,
    R.mipmap.aa_zhichu_wanju to R.string.wanju,
    R.mipmap.aa_zhichu_jiaotong to R.string.jiaotong,
    R.mipmap.aa_zhichu_lvyou to R.string.lvyou,
    R.mipmap.aa_zhichu_riyongpin to R.string.riyongpin,
    R.mipmap.aa_zhichu_gouwu to R.string.gouwu,
    R.mipmap.aa_zhichu_lingshi to R.string.lingshi,
    R.mipmap.aa_zhichu_shucai to R.string.shucai,
    R.mipmap.aa_zhichu_shipin to R.string.shipin,
    R.mipmap.aa_zhichu_canyin to R.string.canyin,
    R.mipmap.aa_zhichu_zhufang to R.string.zhufang,
    R.mipmap.aa_zhichu_yiliao to R.string.yiliao,
    R.mipmap.aa_zhichu_pet to R.string.pet,
    R.mipmap.aa_zhichu_shejiao to R.string.shejiao,
    R.mipmap.aa_zhichu_study to R.string.study,
    R.mipmap.aa_zhichu_books to R.string.books,
    R.mipmap.aa_zhichu_tongxun to R.string.tongxun,
)

/**
 * This map has nine entries, uses the same "#RRGGBB" format as zhiChuIcons and is iterated in
 * declaration order.
 */
val shouRuIcons = mapOf(
    R.mipmap.aa_shouru_gongzi to "#DBEEFF",
    R.mipmap.aa_shouru_jiangjin to "#FFE2D5",
    R.mipmap.aa_shouru_hongbao to "#FFFCD5",
    R.mipmap.aa_shouru_licai to "#E1DAFF",
    R.mipmap.aa_shouru_lijin to "#DBEEFF",
    R.mipmap.aa_shouru_fuye to "#FFE2D5",
    R.mipmap.aa_shouru_zhongjiang to "#E1DAFF",
    R.mipmap.aa_shouru_gupiao to "#DBEEFF",
    R.mipmap.aa_shouru_qita to "#FFF8DA",
)

/**
 * This map holds exactly the nine keys of shouRuIcons in the same order, so an icon from either
 * map finds both a color and a label, and iterating both gives matching positions.
 */
val shouRuIconsWithText = mapOf(
    R.mipmap.aa_shouru_gongzi to R.string.gongzi,
    R.mipmap.aa_shouru_jiangjin to R.string.jiangjin,
    R.mipmap.aa_shouru_hongbao to R.string.hongbao,
    R.mipmap.aa_shouru_licai to R.string.licai,
    R.mipmap.aa_shouru_lijin to R.string.lijin,
    R.mipmap.aa_shouru_fuye to R.string.fuye,
    R.mipmap.aa_shouru_zhongjiang to R.string.zhongjiang,
    R.mipmap.aa_shouru_gupiao to R.string.gupiao,
    R.mipmap.aa_shouru_qita to R.string.qita,
)

//界面显示的icon
val jiZhangTypeIconWithText = arrayListOf(
    R.mipmap.aa_cunqian_default,
    R.mipmap.aa_cunqian_work,
    R.mipmap.aa_cunqian_travel,
    R.mipmap.aa_cunqian_baby,
    R.mipmap.aa_cunqian_pet,
    R.mipmap.aa_cunqian_yule,
    R.mipmap.aa_cunqian_jiaju,
)


//账本的icon和color
val jiZhangTypeIcon = arrayListOf(
    R.mipmap.aa_zhangben_default_1 to "#FF9D9D",
    R.mipmap.aa_zhangben_work_1 to "#6FCAD6",
    R.mipmap.aa_zhangben_travel_1 to "#91D4A9",
    R.mipmap.aa_zhangben_baby_1 to "#F19DF3",
    R.mipmap.aa_zhangben_pet_1 to "#F2CC87",
    R.mipmap.aa_zhangben_yule_1 to "#FFAF94",
    R.mipmap.aa_zhangben_jiaju_1 to "#ACA8FF",
)

//界面显示text
val jiZhangTypeWithText = arrayListOf(
    R.mipmap.aa_zhangben_default_1 to R.string.default_zhangben,
    R.mipmap.aa_zhangben_work_1 to R.string.gongzuo_zhangben,
    R.mipmap.aa_zhangben_travel_1 to R.string.travel_zhangben,
    R.mipmap.aa_zhangben_baby_1 to R.string.baby_zhangben,
    R.mipmap.aa_zhangben_pet_1 to R.string.pet_zhangben,
    R.mipmap.aa_zhangben_yule_1 to R.string.yule_zhangben,
    R.mipmap.aa_zhangben_jiaju_1 to R.string.jiaju_zhangben,
)
