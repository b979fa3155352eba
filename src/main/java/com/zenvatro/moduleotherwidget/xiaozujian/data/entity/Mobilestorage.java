/*
 * Mutable holder of public fields only: image, white default text color, storage and update-time
 * strings, transparency, background index, font path, progress_bar, and counts with destCount
 * starting at 1000.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

public class Mobilestorage {
    public String imagePath;
    public int imageResource;
    public int textColor=Color.WHITE;
    public String surplus_storage;
    public String whole_storage;
    public String update_time;
    public boolean isTransparent;
    public int bkPosition;
    public String fontAssetsPath;
    public int progress_bar;
    public int destCount = 1000;
    public int currentCount;
}
