/*
 * Custom layout that shows one bundle reward as an icon and a numeric label. The constructor
 * inflates the binding into itself, reads the type from the BillingMixPropsItem styleable, and
 * calls initView once to pick the icon and label padding for that type. setValueTxt then fills in
 * the count. Changing the type later through setType stores the value but does not redraw the
 * icon.
 */
package com.fenvidor.jump.wordrelax.crossword.billing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.databinding.BillingMixPropsSmallItemBinding;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

public final class BillingMixPropsItem extends ConstraintLayout {
    public static final PropsItemCompanion Companion = new PropsItemCompanion();
    public static final int TYPE_BOMB = 4;
    /**
     * These type values are matched against the XML attribute; TYPE_COIN is also the default when
     * no attribute or context is given.
     */
    public static final int TYPE_COIN = 0;
    public static final int TYPE_LIFE = 3;
    public static final int TYPE_TARGET = 2;
    public static final int TYPE_TIPS = 1;
    private BillingMixPropsSmallItemBinding mBinding;
    private int type;

    public static final class PropsItemCompanion {
        private PropsItemCompanion() {
        }
    }

    /**
     * Coins use a 42 dp left text padding and the other four types use 32 dp, all with 15 dp on
     * the right, converted through DeviceUtils.dpToPx. A type outside 0 to 4 keeps the layout's
     * own icon and padding.
     */
    private final void initView() {
        if (this.type == TYPE_COIN) {
            this.mBinding.propsImg.setImageResource(R.drawable.bundle_gold);
            this.mBinding.propsTxt.setPadding(DeviceUtils.dpToPx(42), 0, DeviceUtils.dpToPx(15), 0);
        } else if (this.type == TYPE_TIPS) {
            this.mBinding.propsImg.setImageResource(R.drawable.bundle_fireworks);
            this.mBinding.propsTxt.setPadding(DeviceUtils.dpToPx(32), 0, DeviceUtils.dpToPx(15), 0);
        } else if (this.type == TYPE_TARGET) {
            this.mBinding.propsImg.setImageResource(R.drawable.bundle_target);
            this.mBinding.propsTxt.setPadding(DeviceUtils.dpToPx(32), 0, DeviceUtils.dpToPx(15), 0);
        } else if (this.type == TYPE_LIFE) {
            this.mBinding.propsImg.setImageResource(R.drawable.bundle_life);
            this.mBinding.propsTxt.setPadding(DeviceUtils.dpToPx(32), 0, DeviceUtils.dpToPx(15), 0);
        } else if (this.type == TYPE_BOMB) {
            this.mBinding.propsImg.setImageResource(R.drawable.bundle_bomb);
            this.mBinding.propsTxt.setPadding(DeviceUtils.dpToPx(32), 0, DeviceUtils.dpToPx(15), 0);
        }
    }

    public final BillingMixPropsSmallItemBinding getMBinding() {
        return this.mBinding;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Replacing the binding does not re-run initView, so the new views keep whatever icon they
     * were inflated with.
     */
    public final void setMBinding(BillingMixPropsSmallItemBinding billingMixPropsSmallItemBinding) {
        this.mBinding = billingMixPropsSmallItemBinding;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setValueTxt(int value) {
        // Writes the decimal form of the value, e.g. 250 shows as "250". mBinding must be
        // non-null.
        this.mBinding.propsTxt.setText(String.valueOf(value));
    }

    public BillingMixPropsItem(Context context) {
        this(context, null);
    }

    public BillingMixPropsItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BillingMixPropsItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Attaches the inflated layout to this view, so the binding's views exist before initView
        // touches them.
        this.mBinding = BillingMixPropsSmallItemBinding.inflate(LayoutInflater.from(context), this, true);
        // A null context skips reading attributes, which leaves the type at TYPE_COIN.
        TypedArray obtainStyledAttributes = context != null ? context.obtainStyledAttributes(attributeSet, R.styleable.BillingMixPropsItem, defStyleAttr, 0) : null;
        // Index 0 is the first attribute in the BillingMixPropsItem styleable.
        this.type = obtainStyledAttributes != null ? obtainStyledAttributes.getInt(0, TYPE_COIN) : TYPE_COIN;
        if (obtainStyledAttributes != null) {
            // The TypedArray is recycled right after the single read because it is a pooled
            // resource.
            obtainStyledAttributes.recycle();
        }
        initView();
    }
}
