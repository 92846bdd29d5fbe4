/*
 * Concrete first gift binding. The constructor collects the eight id-tagged views plus the root
 * into an array, hands them to the parent in its parameter order, links itself to the root and
 * schedules one binding pass. Pending work is one long flag guarded by this object's lock.
 * invalidateAll raises the flag, executeBindings lowers it and hasPendingBindings reads it.
 * Because no variables or observed fields exist, the pass only lowers the flag.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.R;

public class DialogFirstGiftBindingImpl extends DialogFirstGiftBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its array slot. Slot 0 is the root, so the eight ids occupy slots 1 to
    // 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.iv_bg, 2);
    sViewsWithIds.put(R.id.iv_target, 3);
    sViewsWithIds.put(R.id.tv_target1, 4);
    sViewsWithIds.put(R.id.btn_ok, 5);
    sViewsWithIds.put(R.id.avi, 6);
    sViewsWithIds.put(R.id.tv_ok, 7);
    sViewsWithIds.put(R.id.img_close, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Set to -1 so every bit reads as pending until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public DialogFirstGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight ids. For example, R.id.img_close maps to slot 8, which
    // becomes the imgClose image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogFirstGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Ordered to match the parent constructor, not the slots, so bindings[6], the loading
    // indicator, is first. A change to sViewsWithIds needs the same change in these indexes.
    super(bindingComponent, root, 0
        , (AVLoadingIndicatorView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag associates this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 carries meaning, and setting it schedules a single pass through
        // requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // True is returned for any id, and no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all the pass does; hasPendingBindings then returns false until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
