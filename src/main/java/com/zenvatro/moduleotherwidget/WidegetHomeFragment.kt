/*
 * Shows a ViewPager2 of widget pages under a TabLayout; the base class calls createViewModel and
 * createViewBinding, and initView then links the pager, its adapter and the tabs.
 */
package com.zenvatro.moduleotherwidget

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvatro.moduleotherwidget.databinding.FragmentWidegetHomeBinding

class WidegetHomeFragment : BaseViewModelFragment2<BaseViewModel2,FragmentWidegetHomeBinding>() {


    override fun createViewModel(): BaseViewModel2 {
        // Using this fragment as owner scopes the view model to the fragment's own ViewModelStore.
        return  ViewModelProvider(this, defaultViewModelProviderFactory).get(BaseViewModel2::class.java)
    }

    override fun createViewBinding(): FragmentWidegetHomeBinding {
        return FragmentWidegetHomeBinding.inflate(layoutInflater,null,false)
    }

    override fun initView(container: View?) {
        binding.pager.adapter = WidegetHomePagerAdapter(requireActivity(),this)
        // attach() needs the pager's adapter already set, so it must come after the assignment
        // above.
        TabLayoutMediator(binding.tab, binding.pager,WidegetHomeTabStrategy).attach()
    }

    override fun initData() {

    }


}
