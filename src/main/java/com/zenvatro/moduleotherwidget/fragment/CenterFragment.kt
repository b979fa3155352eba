/*
 * Page of eight widget entries: initView gives each view a stateless listener object that opens a
 * screen through a fixed ARouter route, while initData does nothing.
 */
package com.zenvatro.moduleotherwidget.fragment

import android.view.View
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zenvatro.moduleotherwidget.databinding.FragmentCenterBinding

class CenterFragment : BaseViewModelFragment2<BaseViewModel2,FragmentCenterBinding>(){

    override fun createViewModel(): BaseViewModel2 {
        // Built directly rather than through ViewModelProvider, so no ViewModelStore keeps it
        // across configuration changes.
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentCenterBinding {
        return FragmentCenterBinding.inflate(layoutInflater,null,false)
    }

    override fun initView(container: View?) {
        // The listeners are singleton objects holding no view, so the same instances serve every
        // new binding.
        binding.apply {
            xiangce.setOnClickListener(CenterPhotoClickListener)
            shizhong.setOnClickListener(CenterClockClickListener)
            daoshu.setOnClickListener(CenterDaoshuClickListener)
            bushu.setOnClickListener(CenterBushuClickListener)
            commenday.setOnClickListener(CenterCommemoraDayClickListener)
            storage.setOnClickListener(CenterStorageClickListener)
            tianqi.setOnClickListener(CenterTianqiClickListener)
            oneword.setOnClickListener(CenterOneWordClickListener)
        }
    }

    override fun initData() {

    }
}
