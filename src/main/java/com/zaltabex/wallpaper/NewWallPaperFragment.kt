/*
 * Shows one wallpaper category in a two-column grid. The fragment argument picks a category key,
 * which is handed to the view model's getNewWallPaper. Each list published on newWallPaperList
 * either builds the adapter or refreshes it. Tapping an item opens WallpaperActivity with that
 * bean's field2 as the path extra.
 */
package com.zaltabex.wallpaper

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentWallPaperBinding
import com.zaltabex.room.NewWallPaperBean
import com.zaltabex.wallpaper.set.NewWallPaperAdapter
import com.zaltabex.wallpaper.set.WallpaperActivity

class NewWallPaperFragment : BaseViewModelFragment2<WallPaperModel, FragmentWallPaperBinding>() {

    private var wallPaperAdapter: NewWallPaperAdapter? = null


    override fun createViewModel(): WallPaperModel {
        return WallPaperModel()
    }

    override fun createViewBinding(): FragmentWallPaperBinding {
        return FragmentWallPaperBinding.inflate(layoutInflater)
    }


    /**
     * The WALLPAPER_VP_KEY argument indexes this list, so the order of entries decides which key
     * each page loads; reordering them changes the categories.
     */
    val classifyList = mutableListOf<String>("tuijian","zhuping","ins feng","zitu")

    override fun initView(containerView: View) {
        // A missing argument defaults to 0, the first key. Any value outside 0..3 makes
        // classifyList[index] throw IndexOutOfBoundsException.
        val index = requireArguments().getInt("WALLPAPER_VP_KEY", 0)
        model.getNewWallPaper(classifyList[index])
        model.newWallPaperList.observe(viewLifecycleOwner,
            Observer<List<NewWallPaperBean>> { mList -> initWallPaperAdapter(mList) })
    }
    override fun initData() {
    }

    private fun initWallPaperAdapter(mList: List<NewWallPaperBean>) {
        // The first emission for each view builds the adapter and grid; later emissions refresh the
        // existing adapter's data.
        if (wallPaperAdapter == null || binding.rvWallpaper.adapter == null) {
            wallPaperAdapter = NewWallPaperAdapter(mList, requireActivity())
            binding.rvWallpaper.layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.rvWallpaper.adapter = wallPaperAdapter
        } else {
            wallPaperAdapter!!.refreshData(mList)
        }
        // Runs after both branches, so the click handler is set again on every emission, whether
        // the adapter is new or refreshed.
        wallPaperAdapter!!.setOnItemClick { adapter, view, bean, position ->
            val intent = Intent(activity, WallpaperActivity::class.java)
            intent.putExtra("path", bean.field2)
            startActivity(intent)

        }
    }

}
