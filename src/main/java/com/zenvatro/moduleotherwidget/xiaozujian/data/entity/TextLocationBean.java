/*
 * Wraps one selection flag; getTextLocationData builds a fresh list of unselected entries on every
 * call, so callers can toggle items without affecting other lists.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import java.util.ArrayList;
import java.util.List;

public class TextLocationBean {
    public boolean isSelect;

    public TextLocationBean(boolean isSelect) {
        this.isSelect = isSelect;
    }


    public static List<TextLocationBean> getTextLocationData(){
        List<TextLocationBean> textLocationBeans=new ArrayList<>();
        // Nine entries in total, the same count as the POSITION_ constants 1 to 9 in Tianqi and
        // Zhaopian.
        textLocationBeans.add(new TextLocationBean(false));
        textLocationBeans.add(new TextLocationBean(false));
        textLocationBeans.add(new TextLocationBean(false));
        textLocationBeans.add(new TextLocationBean(false));
        textLocationBeans.add(new TextLocationBean(false));
        textLocationBeans.add(new TextLocationBean(false));
        textLocationBeans.add(new TextLocationBean(false));
        textLocationBeans.add(new TextLocationBean(false));
        textLocationBeans.add(new TextLocationBean(false));
        return textLocationBeans;
    }
}
