/*
 * Shows one named wallpaper category in a two-column grid. The tab name from the fragment argument
 * goes to the view model's setWallpaperList. Each list emitted on model.list builds the adapter
 * the first time and refreshes it afterwards. Tapping an item opens WallpaperActivity with the
 * bean's c_url as the path extra.
 */
package com.zaltabex.wallpaper

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentWallPaperBinding
import com.zaltabex.wallpaper.set.WallpaperActivity

class WallPaperFragment : BaseViewModelFragment2<com.zaltabex.wallpaper.WallPaperModel, FragmentWallPaperBinding>() {

    private var wallPaperAdapter: com.zaltabex.wallpaper.WallPaperAdapter? = null


    override fun createViewModel(): com.zaltabex.wallpaper.WallPaperModel {
        return com.zaltabex.wallpaper.WallPaperModel()
    }

    override fun createViewBinding(): FragmentWallPaperBinding {
        return FragmentWallPaperBinding.inflate(layoutInflater)
    }


    override fun initView(containerView: View) {
        // A missing argument falls back to 美女, which is one of the labels getWallPaperList
        // matches.
        val tab_name = requireArguments().getString("WALLPAPER_VP_KEY") ?: "美女"
        // Cleared on each initView so a recreated view gets a new adapter set on its own
        // RecyclerView, rather than a refresh of one attached to the old view.
        wallPaperAdapter = null
        model.setWallpaperList(requireContext(),tab_name)
        model.list.observe(viewLifecycleOwner,
            Observer<List<WallPaperBean>> { mList -> initWallPaperAdapter(mList) })
    }

    override fun initData() {



    }

    private fun initWallPaperAdapter(mList: List<WallPaperBean>) {
        if (wallPaperAdapter == null) {
            wallPaperAdapter = WallPaperAdapter(mList, requireActivity())
            binding.rvWallpaper.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvWallpaper.adapter = wallPaperAdapter
        } else {
            wallPaperAdapter!!.refreshData(mList)
        }
        // Set on both branches, so it is applied after every emission.
        wallPaperAdapter!!.setOnItemClick { adapter, view, bean, position ->
            val intent = Intent(activity, WallpaperActivity::class.java)
            intent.putExtra("path", bean.c_url)
            startActivity(intent)
        }
    }



}
