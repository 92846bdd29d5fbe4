package com.fenvidor.jump.wordrelax.crossword.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Turns pages like a card flipping around its vertical axis instead of sliding them.
 */
public class FlipHorizontalTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Keeps every page in place; only the rotation moves.
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(page.getWidth() * 20f);
        page.setRotationY(-180f * position);
        // Past half a turn a page shows its back, so it is hidden.
        page.setVisibility(Math.abs(position) < 0.5f ? View.VISIBLE : View.INVISIBLE);
    }
}
