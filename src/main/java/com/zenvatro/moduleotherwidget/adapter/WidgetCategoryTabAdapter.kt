/*
 * Builds the tab strip for a MagicIndicator navigator from a title list: grey titles that turn
 * dark when selected, over a dark underline. A tap moves the indicator itself and then reports the
 * index to an optional listener.
 */
package com.zenvatro.moduleotherwidget.adapter

import android.content.Context
import android.graphics.Color
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The size tabs of WidgetSelectActivity: a tap selects the tab and reports its position.
 */
class WidgetCategoryTabAdapter(
    private val magicIndicator: MagicIndicator,
    private val titles: ArrayList<String>
) : CommonNavigatorAdapter() {

    private var listener: OnListClickListener<Int>? = null

    fun setOnListClickListener(listener: OnListClickListener<Int>) {
        this.listener = listener
    }

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // ColorTransitionPagerTitleView blends between the two colours as the indicator scrolls,
        // not just when a tab is selected.
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.text = titles[index]
        titleView.normalColor = Color.parseColor("#999999")
        titleView.selectedColor = Color.parseColor("#222222")
        titleView.setOnClickListener {
            magicIndicator.onPageSelected(index)
            // Selecting and then scrolling to offset 0 snaps the title colours and the underline
            // to this tab when no ViewPager drives the navigator.
            magicIndicator.onPageScrolled(index, 0f, 0)
            listener?.itemClick(index, index)
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        // A new indicator is made on each call, so no view from an earlier layout is reused.
        // MODE_WRAP_CONTENT sizes the line to the title text.
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.setColors(Color.parseColor("#222222"))
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
        return indicator
    }
}
