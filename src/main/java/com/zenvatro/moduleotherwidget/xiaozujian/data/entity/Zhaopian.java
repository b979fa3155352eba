/*
 * Mutable holder for picture settings: a list of image paths, an overlay text with its position,
 * color and font path, and a background index; toString prints them all, and the nine POSITION_
 * constants encode the text placement.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Zhaopian {
    /**
     * Starts as an empty list rather than null, so callers can add or iterate without a null
     * check.
     */
    public List<String> imagePaths = new ArrayList<>();// 选中的图片
    public String text = "";    // 某些图片的文字
    /**
     * Defaults to 1, top-left; values outside 1 to 9 match no constant.
     */
    public int textPosition = POSITION_TOP_LEFT; // 文字位置
    public int textColor = Color.WHITE;    // 文字颜色
    public String fontAssetsPath;    // 字体路径
    public int bkPosition;// 背景的下标

    @Override
    public String toString() {
        return "Zhaopian{" +
                "imagePaths=" + imagePaths +
                ", text='" + text + '\'' +
                ", textPosition=" + textPosition +
                ", textColor=" + textColor +
                ", fontAssetsPath='" + fontAssetsPath + '\'' +
                ", bkPosition=" + bkPosition +
                '}';
    }

    // 文字的位置常量
    public static final int POSITION_TOP_LEFT = 1;// 左上角
    public static final int POSITION_TOP_CENTER = 2;// 顶部中央
    public static final int POSITION_TOP_RIGHT = 3;// 右上角
    public static final int POSITION_CENTER_LEFT = 4;// 左侧中央
    public static final int POSITION_CENTER = 5;// 中央
    public static final int POSITION_CENTER_RIGHT = 6;// 右侧中央
    public static final int POSITION_BOTTOM_LEFT = 7;// 左下角
    public static final int POSITION_BOTTOM_CENTER = 8;// 底部中央
    public static final int POSITION_BOTTOM_RIGHT = 9;// 右下角
}
