/*
 * Supplies a MagicIndicator navigator with plain text tabs and one indicator built by the caller.
 * Colours, indicator and listener come in through setters before the navigator asks for views. A
 * tab tap moves the indicator directly on the MagicIndicator rather than through a pager, then
 * tells the listener which tab was chosen.
 */
package com.zenvatro.libclockwidget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 大中小号标签：文字标题和外部给的指示器；点击标签选中它并回调 OnListClickListener
 */
public class StyleTabAdapter extends CommonNavigatorAdapter {
    private final MagicIndicator magicIndicator;
    private final String[] titles;
    /**
     * Both colours stay 0, fully transparent, until their setters run. getTitleView reads them
     * when each title is built, so later changes reach only titles built afterwards.
     */
    private int selectColor;
    private int unselectColor;
    private IPagerIndicator iPagerIndicator;
    private OnListClickListener<Integer> onListClickListener;

    public StyleTabAdapter(MagicIndicator magicIndicator, String[] titles) {
        this.magicIndicator = magicIndicator;
        this.titles = titles;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles[index]);
        titleView.setTextSize(16);
        titleView.setNormalColor(unselectColor);
        titleView.setSelectedColor(selectColor);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the tab and then scrolling to offset 0 puts the indicator and the
                // title colours on this tab without a ViewPager.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                if (onListClickListener != null) {
                    onListClickListener.itemClick(index, index);
                }
            }
        });
        return titleView;
    }

    /**
     * A view can have only one parent, so the indicator is first detached from its old navigator
     * layout; adding a view that still has a parent throws. A null indicator fails the instanceof
     * test and is returned as null.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The one indicator is handed out again each time the navigator rebuilds its views.
        if (iPagerIndicator instanceof View && ((View) iPagerIndicator).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) iPagerIndicator).getParent()).removeView((View) iPagerIndicator);
        }
        return iPagerIndicator;
    }
}
