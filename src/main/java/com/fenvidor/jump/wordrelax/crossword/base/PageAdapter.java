/*
 * Pager adapter that serves fragments and tab titles from a list of TitledFragment entries,
 * indexed by page position.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PageAdapter extends FragmentPagerAdapter {
    private List<TitledFragment> mPageTabs;

    public PageAdapter(FragmentManager fragmentManager, List<TitledFragment> pages) {
        super(fragmentManager);
        this.mPageTabs = pages;
    }

    @Override
    public Fragment getItem(int i) {
        return mPageTabs.get(i).fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; getItem and getPageTitle index the list directly
        // without a null check.
        return mPageTabs == null ? 0 : mPageTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageTabs.get(position).title;
    }
}
