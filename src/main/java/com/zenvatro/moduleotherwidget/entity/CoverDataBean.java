package com.zenvatro.moduleotherwidget.entity;

import com.zenvatro.moduleotherwidget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget template shown by WidgetSelectActivity: its cover picture and name. The order is the
 * order the screen's clicks go by: photo, countdown, steps.
 */
public class CoverDataBean {
    public int coverRes;
    public String name;

    public CoverDataBean(int coverRes, String name) {
        this.coverRes = coverRes;
        this.name = name;
    }

    /**
     * @param size the size tab: 0 small, 1 medium, 2 large
     */
    public static List<CoverDataBean> getCoverData(int size) {
        List<CoverDataBean> list = new ArrayList<>();
        list.add(new CoverDataBean(size == 1 ? R.mipmap.zhaopian_default_middle : R.mipmap.zhaopian_default, "照片"));
        list.add(new CoverDataBean(R.mipmap.aa_img_2, "倒数日"));
        list.add(new CoverDataBean(R.mipmap.aa_orange_size1_3, "步数"));
        return list;
    }
}
