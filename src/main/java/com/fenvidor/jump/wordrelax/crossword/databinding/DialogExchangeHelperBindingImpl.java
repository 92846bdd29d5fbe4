/*
 * Concrete exchange helper binding. Its constructor gathers the layout's six id-tagged views plus
 * the root into an array and passes them up in parameter order. It then links itself to the root
 * and schedules one binding pass. A single long dirty flag, read and written under this object's
 * lock, records pending work. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings tests it. With no variables or observed fields, the pass has nothing to bind.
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

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.widget.StrokeTextView;

public class DialogExchangeHelperBindingImpl extends DialogExchangeHelperBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers for the array mapBindings fills. Slot 0 is kept for the root, so the six ids
    // take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.btn_ok, 5);
    sViewsWithIds.put(R.id.tv_ok, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set at start, so hasPendingBindings is true even before invalidateAll first runs.
   */
  private long mDirtyFlags = -1L;

  public DialogExchangeHelperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six ids. For example, R.id.tv_ok maps to slot 6, and that entry
    // is later cast to StrokeTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogExchangeHelperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order rather than slot order, so bindings[5], the
    // btn_ok container, comes first. Editing sViewsWithIds means updating these indexes too.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (StrokeTextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, and setting it marks one pass as due before requestRebind
        // schedules it.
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
    // Accepts any variable id by returning true and stores nothing.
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
        // The pass does nothing beyond resetting the flag, so hasPendingBindings stays false until
        // invalidateAll is called again.
        mDirtyFlags = 0;
    }
  }
}
