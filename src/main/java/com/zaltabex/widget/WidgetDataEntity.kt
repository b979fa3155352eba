/*
 * Serializable holder for one widget's three size images, display name and ARouter route.
 */
package com.zaltabex.widget

import java.io.Serializable

data class WidgetDataEntity (
    var smallImage: Int,         //小模块的图片
    var amongImage: Int,     //中模块
    var bigImage: Int,      //大模块
    var name:String,               //名字
    var jump:String               //跳转的arouter地址
        ): Serializable
