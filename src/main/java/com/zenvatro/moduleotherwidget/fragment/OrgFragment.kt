/*
 * Page with the same eight widget entries as CenterFragment; each Org listener opens the same
 * ARouter route as its Center counterpart, so both pages lead to the same screens.
 */
package com.zenvatro.moduleotherwidget.fragment

import android.view.View
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zenvatro.moduleotherwidget.databinding.FragmentOrgBinding

class OrgFragment : BaseViewModelFragment2<BaseViewModel2,FragmentOrgBinding>(){

    override fun createViewModel(): BaseViewModel2 {
        // Created directly rather than through ViewModelProvider, so no ViewModelStore retains it
        // across recreation.
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentOrgBinding {
        return FragmentOrgBinding.inflate(layoutInflater,null,false)
    }

    override fun initView(container: View?) {
        // The CommemoraDay entry is bound as commemDay here, while CenterFragment's layout names
        // it commenday.
        binding.apply {
            xiangce.setOnClickListener(OrgPhotoClickListener)
            shizhong.setOnClickListener(OrgClockClickListener)
            daoshu.setOnClickListener(OrgDaoshuClickListener)
            bushu.setOnClickListener(OrgBushuClickListener)
            commemDay.setOnClickListener(OrgCommemoraDayClickListener)
            storage.setOnClickListener(OrgStorageClickListener)
            tianqi.setOnClickListener(OrgTianqiClickListener)
            oneword.setOnClickListener(OrgOneWordClickListener)
        }
    }

    override fun initData() {

    }
}
