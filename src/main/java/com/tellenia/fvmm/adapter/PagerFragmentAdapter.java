/*
 * ViewPager adapter that serves a fixed list of fragments, with page titles taken from a parallel
 * list. The page count comes from the fragments list, and each page title is looked up at the same
 * index. So the titles list needs at least one entry for each fragment.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragments;

    private List<String> titles;

    public PagerFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }



    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is looked up by the same index as the fragment, so the two lists must stay
        // aligned.
        return titles.get(position);
    }
}
