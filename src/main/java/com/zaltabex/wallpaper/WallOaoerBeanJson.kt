/*
 * Holds the parsed category lists. Each property starts as an empty list, so a reader sees an
 * empty list rather than null until a list is assigned.
 */
package com.zaltabex.wallpaper

/**
 * resource.json: one list of wallpapers per category.
 */
class WallOaoerBeanJson {
    var meinv: List<WallPaperBean> = mutableListOf()
    var youxi: List<WallPaperBean> = mutableListOf()
    var mingxing: List<WallPaperBean> = mutableListOf()
    var mengchong: List<WallPaperBean> = mutableListOf()
    var fengjing: List<WallPaperBean> = mutableListOf()
    var renwu: List<WallPaperBean> = mutableListOf()
    var zhiwu: List<WallPaperBean> = mutableListOf()
    var recomand: List<WallPaperBean> = mutableListOf()
    var tuijian: List<WallPaperBean> = mutableListOf()
}
