/*
 * Mutable settings with defaults: drawable bg1, text color from #FFFFFF, and bkPosition -1.
 */
package com.zenvatro.libclockwidget.entity;

import android.graphics.Color;

import com.zenvatro.libclockwidget.R;

public class JishiqiConfigEntity {

    public int res = R.drawable.bg1;
    public String path;
    public String typefacePath;
    public int textColor = Color.parseColor("#FFFFFF");
    public int bkPosition = -1;

}
