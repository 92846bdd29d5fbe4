/*
 * Fills a ViewFlipper with one-line TextViews and cycles them every three seconds, each new line
 * sliding up from below as the old one leaves upward. refresh decides which lines to show. It
 * reuses the lines saved in AppStorage when they are recent, and otherwise builds fresh ones from
 * BannerData and saves them. It then rebuilds the children. The constructor and setAdEnabled both
 * go through refresh, so the optional first line follows mAdEnabled.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.banner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import java.util.ArrayList;

/**
 * Banner that scrolls through lines about players who cashed out, one line at a time. With the ad
 * enabled it also shows the game's own "earn cash" line.
 */
public class ViewFlipperBanner extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    /**
     * Initialized before the constructor body runs, so the first refresh includes the extra line.
     */
    private boolean mAdEnabled = true;

    public ViewFlipperBanner(Context context) {
        this(context, null);
    }

    public ViewFlipperBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        refresh(true);
    }

    /**
     * Rebuilds the lines. With useCache the lines made within the last hour are reused, so they do
     * not change each time a screen opens.
     */
    public void refresh(boolean useCache) {
        ArrayList<BannerItem> items;
        // Fresh lines are saved at once, so the next cached refresh shows the same names and
        // amounts.
        if (useCache && AppStorage.isBannerGeneratedRecently()) {
            items = AppStorage.getHomeBannerCache();
        } else {
            items = BannerData.buildMoneyItems();
            AppStorage.saveHomeBannerCache(items);
        }
        // Flipping stops before the children are removed, so the flipper does not advance over a
        // list being rebuilt.
        stopFlipping();
        removeAllViews();
        if (mAdEnabled) {
            addView(createLine(getContext().getString(R.string.message_share_title)));
        }
        String cashed = getContext().getString(R.string.cash_success_money);
        for (BannerItem item : items) {
            addView(createLine(item.getName() + " " + cashed + " $" + NumberFormatUtils.formatFloat(item.getMoney())));
        }
        // A single line would only flip to itself. For example, the extra line plus 20 built items
        // gives 21 children and flipping starts, while no items and no extra line leave the banner
        // empty and still.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setAdEnabled(boolean enabled) {
        if (mAdEnabled != enabled) {
            mAdEnabled = enabled;
            // Refreshes with the cache, so while the saved lines are recent, toggling only adds or
            // drops the extra line.
            refresh(true);
        }
    }

    private TextView createLine(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height: 1 is one full height below, -1 is one
        // full height above, and x stays at 0.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(ANIM_DURATION);
        return anim;
    }
}
