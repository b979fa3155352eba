/*
 * Top-level tables that link mipmap ids to "#RRGGBB" color strings, string resource ids or color
 * resource ids. The three six-entry lists cunQianTypeIconWithText, cunQianTypeIcon and
 * cunQianTypeText line up by index, so one position selects matching entries in each. Each
 * ArrayList is one shared, mutable instance, so a change made through one caller is seen by all.
 */
package com.er.city.bookkeeper.resources

import com.er.city.bookkeeper.R

/**
 * The values suit Color.parseColor. Several colors repeat, so a color does not identify one icon,
 * and mapOf keeps the listed order when the map is iterated.
 */
val cunQainIcons = mapOf(
    R.mipmap.aa_cunqian_img_1 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_2 to "#FFE2D5",
    R.mipmap.aa_cunqian_img_3 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_4 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_5 to "#FFE2D5",
    R.mipmap.aa_cunqian_img_6 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_7 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_9 to "#E1DAFF",
    R.mipmap.aa_cunqian_img_10 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_12 to "#E1DAFF",
    R.mipmap.aa_cunqian_img_13 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_14 to "#DDFFDF",
    R.mipmap.aa_cunqian_img_17 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_18 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_19 to "#FFEBD3",
    R.mipmap.aa_cunqian_img_20 to "#E1DAFF",
    R.mipmap.aa_cunqian_img_21 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_22 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_23 to "#DDFFDF",
)

/**
 * Position i here pairs with position i in cunQianTypeIcon and cunQianTypeText, so reordering one
 * list means reordering all three.
 */
val cunQianTypeIconWithText =
    arrayListOf(
        R.mipmap.aa_cunqian_365,
        R.mipmap.aa_cunqian_52,
        R.mipmap.aa_cunqian_12,
        R.mipmap.aa_cunqian_dinge,
        R.mipmap.aa_cunqian_free,
        R.mipmap.aa_cunqian_tanxing
    )

val cunQianTypeIcon =
    arrayListOf(
        R.mipmap.aa_cunqianmoshi_365 to R.string.app_module_365,
        R.mipmap.aa_cunqianmoshi_52 to R.string.app_module_52,
        R.mipmap.aa_cunqianmoshi_cundan to R.string.app_module_cundan,
        R.mipmap.aa_cunqianmoshi_dinge to R.string.app_module_dinge,
        R.mipmap.aa_cunqianmoshi_free to R.string.app_module_free,
        R.mipmap.aa_cunqianmoshi_tanxing to R.string.app_module_tanxing
    )
/**
 * Each second element equals the one at the same index in cunQianTypeIcon. For example, index 2
 * pairs aa_cunqian_12 with app_module_cundan.
 */
val cunQianTypeText =
    arrayListOf(
        R.string.aa_cunqian_365 to R.string.app_module_365,
        R.string.aa_cunqian_52 to R.string.app_module_52,
        R.string.aa_cunqian_12 to R.string.app_module_cundan,
        R.string.aa_cunqian_dinge to R.string.app_module_dinge,
        R.string.aa_cunqian_free to R.string.app_module_free,
        R.string.aa_cunqian_tanxing to R.string.app_module_tanxing
    )

/**
 * The second elements are R.color ids, not hex strings, so they must be resolved, for example
 * through ContextCompat.getColor, before use.
 */
val cunQianTypeIcon2 =
    arrayListOf(
        R.mipmap.aa_pic_365 to R.color.app_module_colorBF8C8C,
        R.mipmap.aa_pic_3651 to R.color.app_module_colorF2CC87,
        R.mipmap.aa_pic_3652 to R.color.app_module_colorEA987C,
        R.mipmap.aa_pic_3653 to R.color.app_module_color9B98D4,
        R.mipmap.aa_pic_3654 to R.color.app_module_colorBF8FC0,
        R.mipmap.aa_pic_3655 to R.color.app_module_color8CB9BF,
    )
