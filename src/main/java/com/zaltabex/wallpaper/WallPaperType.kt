/*
 * Shared constants for the wallpaper screens: four pager page indexes, a key name, four classify
 * strings and the Chinese category labels shown to users.
 */
package com.zaltabex.wallpaper

/**
 * Page indexes start at zero, matching pager positions 0 to 3.
 */
const val VP_WALLPAPER_PAGER_ONE=0

const val VP_WALLPAPER_PAGER_TWO=1

const val VP_WALLPAPER_PAGER_THREE=2

const val VP_WALLPAPER_PAGER_FOUR=3

const val WALLPAPER_VP_KEY="WALLPAPER_VP_KEY"

const val NEW_WALLPAPER_CLASSIFY_ONE="ins feng"

const val NEW_WALLPAPER_CLASSIFY_TWO="tuijian"

const val NEW_WALLPAPER_CLASSIFY_THREE="zhuping"

const val NEW_WALLPAPER_CLASSIFY_FOUR="zitu"

const val RECOMMENDED = "推荐"

const val BEAUTY_GIRL = "美女"

const val CHARACTER = "人物"

const val GAME = "游戏"

const val SUPER_STAR = "明星"

const val CUTE_PET = "萌宠"

const val SCENERY = "风景"

const val PLANT = "植物"

const val PERSONALITY = "个性"
