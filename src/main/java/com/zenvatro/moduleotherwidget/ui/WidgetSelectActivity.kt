/*
 * Lets the user pick a widget type. A strip of three tabs switches a RecyclerView between a
 * two-column grid (first tab) and a vertical list (other tabs), each filled from
 * CoverDataBean.getCoverData for that tab index. Tapping a card routes through ARouter to a widget
 * screen. On Android Q and above, the step card first asks OtherWidgetModel for the
 * activity-recognition permission and only navigates once permissionCheckData reports it granted.
 * initView builds the tabs and then the first list, and tab clicks go through changeAdapter, which
 * removes the current decoration before initAdapter rebuilds the layout, decoration and adapter.
 */
package com.zenvatro.moduleotherwidget.ui

import android.Manifest
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.BuildSdkUtils
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.libbasecoreui.widget.GridSpacingItemDecoration
import com.zenvatro.moduleotherwidget.adapter.ClockListAdapter
import com.zenvatro.moduleotherwidget.adapter.WidgetCategoryTabAdapter
import com.zenvatro.moduleotherwidget.databinding.ActivityWidgetSelectBinding
import com.zenvatro.moduleotherwidget.entity.CoverDataBean
import com.zenvatro.moduleotherwidget.model.OtherWidgetModel
import com.zenvatro.moduleotherwidget.utils.CustomVerticalDecoration
import com.zenvatro.moduleotherwidget.utils.OtherWidgetModuleInitUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class WidgetSelectActivity : BaseViewModelActivity2<OtherWidgetModel, ActivityWidgetSelectBinding>() {

    /**
     * Index of the tab whose list is shown. It starts at 0 to match initAdapter(0) in initView, so
     * tapping the first tab before any switch does nothing.
     */
    private var currentIndex = 0
    /**
     * Kept so changeAdapter can remove it before a new one is added, which means initAdapter must
     * have run before changeAdapter touches it.
     */
    private lateinit var itemDecoration: RecyclerView.ItemDecoration
    private lateinit var clockListAdapter: ClockListAdapter
    // The permission result observer must be registered only once
    private var permissionObserverAdded = false

    override fun createViewModel(): OtherWidgetModel {
        return OtherWidgetModel()
    }

    override fun createViewBinding(): ActivityWidgetSelectBinding {
        return ActivityWidgetSelectBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initTab()
        initAdapter(0)
    }

    fun initTab() {
        //01 实现tab切换相关内容
        val adapter = WidgetCategoryTabAdapter(
            binding.magicIndicator,
            arrayListOf("小号","中号","大号")
        )
        // The tab position goes straight to changeAdapter, so tab positions 0 to 2 are also the
        // cover data index.
        adapter.setOnListClickListener(object :OnListClickListener<Int>{
            override fun itemClick(position: Int, object1: Int?) {
                changeAdapter(position)
            }
        })
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(adapter)
        commonNavigator.leftPadding = ConvertUtils.dp2px(9f)
        commonNavigator.rightPadding = ConvertUtils.dp2px(9f)
        commonNavigator.isAdjustMode = true
        binding.magicIndicator.navigator = commonNavigator
    }

    /**
     * Runs for the first tab and again on each tab change. Index 0 gets a two-column grid with
     * 20dp spacing, and any other index gets a single-column list spaced by
     * CustomVerticalDecoration.
     */
    fun initAdapter(index:Int){
        //02 初始化内容
        if (index == 0){
            itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(20f), true)
        }else{
            itemDecoration = CustomVerticalDecoration(ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f))
        }
        binding.rvWidgetView.addItemDecoration(itemDecoration)
        if (index == 0){
            binding.rvWidgetView.layoutManager =
                GridLayoutManager(this, 2);
        }else{
            binding.rvWidgetView.layoutManager =
                LinearLayoutManager(this);
        }
        // A new adapter is built on each call, so the click listener below is attached again with
        // every switch.
        clockListAdapter = ClockListAdapter(CoverDataBean.getCoverData(index))
        clockListAdapter.setOnItemClickListener(object : ClockListAdapter.OnItemClickListener {
            // Here index is the position of the tapped card and shadows the tab index. 0 opens the
            // photo route, 1 the DAOSHU route, 2 the BUSHU route, and any other position does
            // nothing. Repeated clicks that isFastClick flags are dropped.
            override fun onItemClick(index: Int) {
                if (QuickClickUtils.isFastClick()) return
                when (index) {
                    0 -> {
                        ARouter.getInstance()
                            .build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_PHOTO")
                            .navigation()
                    }

                    1 -> {
                        ARouter.getInstance()
                            .build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_DAOSHU")
                            .navigation()
                    }

                    2 -> { //跳转步数
                        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q),
                        // so below that the step screen opens directly. On Q and above, navigation
                        // waits for the observer below.
                        if (BuildSdkUtils.isAndroidQ()) {
                            model.checkPermission(
                                this@WidgetSelectActivity, Manifest.permission.ACTIVITY_RECOGNITION
                            )
                        } else {
                            ARouter.getInstance()
                                .build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_BUSHU")
                                .navigation()
                        }
                    }
                }
            }

        })

        // initAdapter runs again on every tab switch. Without this flag, each switch would add
        // another observer, and a single grant would open the step screen several times.
        if (!permissionObserverAdded) {
            permissionObserverAdded = true
            model.permissionCheckData.observe(this) {
                if (it) {
                    ARouter.getInstance()
                        .build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_BUSHU")
                        .navigation()
                    // Step setup runs with the application context, and only on the granted path,
                    // after navigation is requested.
                    OtherWidgetModuleInitUtils.initStep(application)
                } else {
                    showToast("拒绝权限有可能会造成步数无法计数的问题！")
                }
            }
        }

        // Set last so the new layout manager and decoration are in place when the list binds.
        binding.rvWidgetView.adapter = clockListAdapter

    }

    fun changeAdapter(index:Int){
        if (currentIndex == index)
            return
        currentIndex = index
        // The old decoration has to go first. initAdapter adds a fresh one, and otherwise they
        // would stack and widen the gaps.
        binding.rvWidgetView.removeItemDecoration(itemDecoration)
        binding.rvWidgetView.removeAllViews()
        initAdapter(currentIndex)
    }


}
