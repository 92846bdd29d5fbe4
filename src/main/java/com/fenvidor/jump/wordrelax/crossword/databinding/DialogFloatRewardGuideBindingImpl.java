/*
 * Concrete float reward guide binding. The constructor places the two id-tagged images and the
 * root into an array and passes the images to the parent. It then links itself to the root and
 * schedules one binding pass. A single long dirty flag under this object's lock tracks pending
 * work: invalidateAll sets it, executeBindings clears it and hasPendingBindings checks it. No
 * variables or observed fields are bound.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.R;

public class DialogFloatRewardGuideBindingImpl extends DialogFloatRewardGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, so iv_bottom takes slot 1 and iv_center slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bottom, 1);
    sViewsWithIds.put(R.id.iv_center, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Begins at -1 so the binding reads as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public DialogFloatRewardGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus two ids. bindings[1] becomes ivBottom and bindings[2] becomes
    // ivCenter.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogFloatRewardGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and setting it marks the pass that requestRebind then schedules.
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
    // Returns true for any id without storing it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only resets the flag, so no pending work is reported afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
