/*
 * Hosts the app's four main screens in one fragment container, plus a bottom sheet for creating
 * entries. Each tab click recolors all four tab labels and replaces the container's fragment, and
 * a fresh start triggers a click on the first tab. The add button expands the sheet, and the
 * sheet's state drives a mask view that closes the sheet when tapped; back also closes it before
 * leaving the screen. Sheet choices hide the sheet and start AddJiZhangActivity with the default
 * book type, or AddCunQianActivity with the position of the tapped savings type.
 */
package com.er.city.bookkeeper

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.er.city.bookkeeper.annotation.JiZhangType
import com.er.city.bookkeeper.databinding.AppModuleActivityMainBinding
import com.er.city.bookkeeper.databinding.ItemRclSavetypeBinding
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.bindAdapter
import com.er.city.bookkeeper.resources.getCunQianTypeText
import com.er.city.bookkeeper.ui.home.HomeFragment
import com.er.city.bookkeeper.ui.home.page.AddCunQianActivity
import com.er.city.bookkeeper.ui.left.LeftFragment
import com.er.city.bookkeeper.ui.left.page.AddJiZhangActivity
import com.er.city.bookkeeper.ui.mine.MineFragment
import com.er.city.bookkeeper.ui.right.RightFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hi.dhl.binding.viewbind

/**
 * 存钱/记账/图表/理财 tabs over one fragment container; the add button opens a sheet to add a record or a
 * savings plan of a chosen type.
 */
class MainActivity : AppCompatActivity() {
    private val binding: AppModuleActivityMainBinding by viewbind()
    /**
     * Set in onCreate before any listener can read it; onBackPressed relies on that.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            val tabs = listOf<Pair<TextView, Class<out Fragment>>>(ivCunQian to HomeFragment::class.java,
                ivJiZhang to LeftFragment::class.java, tvCharts to RightFragment::class.java, tvLiCai to MineFragment::class.java)
            tabs.forEach { (tab, fragment) ->
                tab.setOnClickListener {
                    // Every tab is repainted on each click, so only the clicked one carries the
                    // highlight color and the previous selection goes back to the dark one.
                    tabs.forEach { it.first.setTextColor(Color.parseColor(if (it.first == tab) "#FEAE02" else "#131416")) }
                    // Replacing by class makes the fragment manager build a new instance, even
                    // when the tapped tab is already showing.
                    supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, null).commit()
                }
            }
            // Runs only on a fresh start: after recreation the fragment manager restores the shown
            // fragment itself, and a click here would replace it.
            if (savedInstanceState == null) ivCunQian.performClick()

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // The mask follows only the two end states; dragging or settling leaves it
                        // as it was.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) viewMask.show()
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) viewMask.hide()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
                // Starts closed, so the sheet shows only after btnAdd is tapped.
                state = BottomSheetBehavior.STATE_HIDDEN
            }
            btnAdd.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
            viewMask.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
            bookKeeping.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                startActivity(Intent(this@MainActivity, AddJiZhangActivity::class.java)
                    .putExtra(AddJiZhangActivity.JIZHANG_TYPE, JiZhangType.JIZHANG_DEFAULT))
            }
            rlcSaveType.bindAdapter<Int> {
                // Items are positions into getCunQianTypeText(); for example, a three-entry list
                // gives items 0, 1 and 2, and item 2 shows the string of the third pair's second
                // value.
                dataList = getCunQianTypeText().indices.toMutableList()
                createViewHolder { parent, _ -> ItemRclSavetypeBinding.inflate(layoutInflater, parent, false) }
                onConvert { holder, item, _ ->
                    (holder.bindView as ItemRclSavetypeBinding).tvName.text = getString(getCunQianTypeText()[item].second)
                }
                onItemClick { _, item, _ ->
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    // The position itself is sent as the savings type.
                    startActivity(Intent(this@MainActivity, AddCunQianActivity::class.java)
                        .putExtra(AddCunQianActivity.CUN_QIAN_TYPE, item))
                }
            }
        }
    }

    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }
}
