/*
 * Drives the two wallpaper list fragments inside a bare FragmentActivity and checks their item
 * counts, the viewer launch on a tap, and the quote the view model loads. Each fragment gets its
 * key through arguments before show places it, and show commits at once and drains the main looper
 * so the adapter is read only after posted work has run. tapFirst then lays the list out by hand
 * so there are item views to click. The quote test uses WallPaperModel directly, with no view.
 */
package com.zaltabex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.R;
import com.zaltabex.room.FamousBean;
import com.zaltabex.wallpaper.set.WallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The wallpaper lists of the second tab (resource.json by tab name) and the third (the shipped database by
 * class), a tap opening the viewer, and the third tab's quote.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPaperListsTest {

    /**
     * Arguments are set before the commit so they are in place when the fragment is created;
     * replacing android.R.id.content drops the previous fragment, so a loop can reuse one
     * activity.
     */
    private static RecyclerView show(FragmentActivity activity, Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // Idling runs work the fragment posted while building its view; without it the item count
        // could be read before the list is filled.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView().findViewById(R.id.rv_wallpaper);
    }

    private static String tapFirst(FragmentActivity activity, RecyclerView list) {
        // Under Robolectric the list has no size until it is measured and laid out, so there would
        // be no child at index 0 to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The click must start WallpaperActivity, and the picture's address in its "path" extra is
        // returned for the caller to compare.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("path");
    }

    @Test
    public void eachTabListsItsCategoryOfResourceJson() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Names and counts pair by index: the second name must list 4 items, and the fifth is
        // expected to list 6.
        String[] tabs = {"个性", "游戏", "明星", "萌宠", "没有的分类"};
        int[] counts = {5, 4, 3, 2, 6};
        RecyclerView list = null;
        for (int i = 0; i < tabs.length; i++) {
            Bundle args = new Bundle();
            args.putString(WallPaperTypeKt.WALLPAPER_VP_KEY, tabs[i]);
            list = show(activity, new WallPaperFragment(), args);
            assertEquals(tabs[i], counts[i], list.getAdapter().getItemCount());
        }
        // After the loop, list holds the fifth tab's list, so the tap is on that list's first
        // item.
        assertEquals("https://pic.example.com/wallpaper/tuijian/1_c.jpg", tapFirst(activity, list));
    }

    @Test
    public void eachClassListsItsWallpapersOfTheDatabase() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The int argument is a class index from 0 to 3, and each expected count pairs with it by
        // position.
        int[] counts = {5, 4, 3, 2};
        RecyclerView list = null;
        for (int i = 0; i < counts.length; i++) {
            Bundle args = new Bundle();
            args.putInt(WallPaperTypeKt.WALLPAPER_VP_KEY, i);
            list = show(activity, new NewWallPaperFragment(), args);
            assertEquals(counts[i], list.getAdapter().getItemCount());
        }
        // As in the tab test, the tapped list is the last one built, here for index 3.
        assertEquals("https://pic.example.com/wallpaper/new/zitu/1.jpg", tapFirst(activity, list));
    }

    @Test
    public void bothListsFillAgainWhenTheirViewIsBuiltAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString(WallPaperTypeKt.WALLPAPER_VP_KEY, "游戏");
        Bundle index = new Bundle();
        index.putInt(WallPaperTypeKt.WALLPAPER_VP_KEY, 1);
        // Detaching and attaching again destroys and rebuilds each fragment's view while the
        // fragment survives, so the rebuilt list must be filled again and show the same 4 items.
        for (Fragment fragment : new Fragment[]{new WallPaperFragment(), new NewWallPaperFragment()}) {
            show(activity, fragment, fragment instanceof WallPaperFragment ? args : index);
            activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = fragment.requireView().findViewById(R.id.rv_wallpaper);
            assertEquals(4, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void theQuoteComesFromTheDatabase() {
        WallPaperModel model = new WallPaperModel();
        // Idling lets any delivery that setMing posted reach mingList before getValue reads it.
        model.setMing();
        shadowOf(Looper.getMainLooper()).idle();
        List<FamousBean> ming = model.getMingList().getValue();
        assertEquals(1, ming.size());
        // The sentence doubles as the failure message, so a mismatch shows which quote came back.
        assertTrue(ming.get(0).getSentence(), Arrays.asList("千里之行，始于足下。", "学而不思则罔，思而不学则殆。",
                "路漫漫其修远兮，吾将上下而求索。", "天行健，君子以自强不息。", "不积跬步，无以至千里。").contains(ming.get(0).getSentence()));
        assertTrue(ming.get(0).getName().length() > 0);
    }
}
