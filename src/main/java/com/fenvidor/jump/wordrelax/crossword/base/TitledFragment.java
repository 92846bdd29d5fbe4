/*
 * Pairs a display title with a Fragment in one holder whose public fields can be reassigned after
 * construction.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import androidx.fragment.app.Fragment;

public class TitledFragment {

    public String title;
    public Fragment fragment;

    public TitledFragment(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
