/*
 * Mutable settings holder with public fields and no logic: a custom image path, an image resource,
 * text color defaulting to white, destCount defaulting to 1000, currentCount, a transparency flag
 * and a background index.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

public class Bushu {
    public String imagePath;// 如果有自定义图片则使用自定义图片
    public int imageResource;// 图片
    public int textColor = Color.WHITE;    // 文字颜色
    public int destCount = 1000;// 目标步数
    public int currentCount;//当前步数
    /**
     * Defaults to false, so a new instance is opaque until set.
     */
    public boolean isTransparent;
    public int bkPosition;// 背景的下标

    @Override
    public String toString() {
        return "Bushu{" +
                "imagePath='" + imagePath + '\'' +
                ", imageResource=" + imageResource +
                ", textColor=" + textColor +
                ", destCount=" + destCount +
                ", currentCount=" + currentCount +
                ", isTransparent=" + isTransparent +
                ", bkPosition=" + bkPosition +
                '}';
    }
}
