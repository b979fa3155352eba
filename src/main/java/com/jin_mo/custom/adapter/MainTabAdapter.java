/*
 * Supplies ViewPager2 pages from a list of fragments, where page i is the i-th fragment added.
 */
package com.jin_mo.custom.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a ViewPager2, added in order with addFragment.
 */
public class MainTabAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();

    public MainTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new one, so each position gets the fragment added for
        // it.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count is the number of fragments added so far.
        return fragmentList.size();
    }
}
