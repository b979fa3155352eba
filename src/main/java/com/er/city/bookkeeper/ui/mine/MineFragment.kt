/*
 * Supplies the mine screen's root view to the base fragment through a delegated view binding;
 * initialView does no further setup after inflation.
 */
package com.er.city.bookkeeper.ui.mine

import android.view.View

import com.er.city.bookkeeper.base.BaseFragment
import com.er.city.bookkeeper.databinding.AppModuleFragmentMineBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class MineFragment : BaseFragment() {

    /**
     * The layout is bound lazily by the delegate, which is tied to this fragment.
     */
    private val binding: AppModuleFragmentMineBinding by FragmentViewBinding(AppModuleFragmentMineBinding::class.java, this)
    override fun getBindView(): View {
        return binding.root
    }

    override fun initialView() {
    }

}
