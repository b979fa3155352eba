/*
 * Smallest of the settings holders: a custom image path, an image resource, text color defaulting
 * to white and a background index, with a toString that prints all four for logging.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

public class Shizhong {

    public String imagePath;// 如果有自定义图片则使用自定义图片
    public int imageResource;// 图片

    public int textColor=Color.WHITE;    // 文字颜色

    public int bkPosition;// 背景的下标

    @Override
    public String toString() {
        return "Shizhong{" +
                "imagePath='" + imagePath + '\'' +
                ", imageResource=" + imageResource +
                ", textColor=" + textColor +
                ", bkPosition=" + bkPosition +
                '}';
    }
}
