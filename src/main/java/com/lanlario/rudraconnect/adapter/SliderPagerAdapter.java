/*
 * Gives a view pager exactly three pages, each a SliderItemFragment made from its page index, and
 * passes the behavior flag unchanged to FragmentPagerAdapter.
 */
package com.lanlario.rudraconnect.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlario.rudraconnect.fragment.SliderItemFragment;

public class SliderPagerAdapter extends FragmentPagerAdapter {

    public SliderPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        // The count is fixed, so getItem is only asked for positions 0, 1 and 2.
        return 3;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SliderItemFragment.newInstance(position);
    }
}
