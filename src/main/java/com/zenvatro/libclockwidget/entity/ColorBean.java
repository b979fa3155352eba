/*
 * Holds one palette entry, a packed ARGB color int plus a selection flag, and builds the fixed
 * palette of eighteen entries that callers pick from. Entries are created with Color.parseColor
 * from hex strings, and only the first starts selected.
 */
package com.zenvatro.libclockwidget.entity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorBean {

    /**
     * Packed int as returned by Color.parseColor, not the hex text.
     */
    public int color;
    /**
     * getColorData sets this true only for the first entry.
     */
    public boolean isSelect;

    public ColorBean(int color,boolean isSelect){
        this.color = color;
        this.isSelect = isSelect;
    }

    /**
     * Each call returns a new mutable list, so toggling isSelect on one list leaves later calls
     * unaffected; order is fixed with index 0 first.
     */
    public static List<ColorBean> getColorData(){
        List<ColorBean> colors = new ArrayList<>();
        colors.add(new ColorBean(Color.parseColor("#FFFFFF"),true));
        colors.add(new ColorBean(Color.parseColor("#EB5042"),false));
        colors.add(new ColorBean(Color.parseColor("#955535"),false));
        colors.add(new ColorBean(Color.parseColor("#F2A73C"),false));
        colors.add(new ColorBean(Color.parseColor("#EFE9D6"),false));
        colors.add(new ColorBean(Color.parseColor("#FA9D72"),false));
        colors.add(new ColorBean(Color.parseColor("#F98621"),false));
        colors.add(new ColorBean(Color.parseColor("#C24914"),false));
        colors.add(new ColorBean(Color.parseColor("#D0E8F2"),false));
        colors.add(new ColorBean(Color.parseColor("#BEDCFA"),false));
        colors.add(new ColorBean(Color.parseColor("#949CDF"),false));
        colors.add(new ColorBean(Color.parseColor("#A685E2"),false));
        colors.add(new ColorBean(Color.parseColor("#61B15A"),false));
        colors.add(new ColorBean(Color.parseColor("#ADCE74"),false));
        colors.add(new ColorBean(Color.parseColor("#AEE6E6"),false));
        colors.add(new ColorBean(Color.parseColor("#F7F7F7"),false));
        colors.add(new ColorBean(Color.parseColor("#757575"),false));
        colors.add(new ColorBean(Color.parseColor("#323E3E"),false));
        return colors;
    }
}
