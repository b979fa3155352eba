/*
 * Starts WidegetHomeActivity under the real MyApplication and checks its first screen: three tabs
 * with 小号 first, the pager on page 0, and that page's tiles shown.
 */
package com.zenvatro.moduleotherwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaltabex.module_host.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidegetHomeActivityTest {

    @Test
    public void startsThroughTheApplicationAndShowsTheTilesOfTheFirstSizeTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        WidegetHomeActivity activity = Robolectric.buildActivity(WidegetHomeActivity.class).setup().get();
        // Idling lets the pager build its first page before the tiles are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("小号", tabs.getTabAt(0).getText().toString());
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.pager)).getCurrentItem());

        // The photo tile is checked by its first child's text; the other seven tiles must each be
        // visible and have a click listener.
        LinearLayout photoTile = activity.findViewById(R.id.xiangce);
        assertTrue(photoTile.isShown());
        assertEquals("图片相册", ((TextView) photoTile.getChildAt(0)).getText().toString());
        for (int id : new int[]{R.id.shizhong, R.id.daoshu, R.id.bushu, R.id.commem_day, R.id.storage, R.id.tianqi, R.id.oneword}) {
            View tile = activity.findViewById(id);
            assertTrue(tile.isShown() && tile.hasOnClickListeners());
        }
    }
}
