/*
 * Adapts a replaceable list of fragments to a pager, one page per list entry in list order.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dictionary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FixFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Stays null when the one-argument constructor is used, so the pager shows no pages until
     * setFragments supplies a list.
     */
    private List<Fragment> fragments = null;

    public FixFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public FixFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments==null ? 0 : fragments.size();
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        // The pager is told the count may have changed, so it asks getCount again.
        notifyDataSetChanged();
    }

}
