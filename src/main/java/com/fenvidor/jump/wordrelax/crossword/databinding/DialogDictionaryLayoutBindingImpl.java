/*
 * Concrete dictionary dialog binding. On construction it gathers the layout's views into an array
 * keyed by their ids and passes them up to the parent's fields. It then links itself to the root
 * view and schedules one binding pass. Pending work is a single long flag guarded by this object's
 * lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No
 * variables or observed fields feed the pass, so it only resets the flag.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvidor.jump.wordrelax.crossword.R;

import me.relex.circleindicator.CircleIndicator;

public class DialogDictionaryLayoutBindingImpl extends DialogDictionaryLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
    // root, so the five ids use slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dictionary_word_top_layout, 1);
    sViewsWithIds.put(R.id.dictionary_word_text_tv, 2);
    sViewsWithIds.put(R.id.dictionary_word_voice_iv, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
    sViewsWithIds.put(R.id.indicator, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding already counts as pending before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public DialogDictionaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 is the root slot plus the five ids in sViewsWithIds. For example, the view tagged
    // R.id.viewpager lands in bindings[4].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogDictionaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameter order, so bindings[2], the word text
    // view, goes first. Any change to sViewsWithIds must be mirrored in these indexes.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[3]
        , (CircleIndicator) bindings[5]
        , (ViewPager) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and setting it marks the one pending pass before the rebind is
        // requested.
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
    // Returns true for any id and keeps no value.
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
        // Resetting the flag is the whole pass; after it, hasPendingBindings answers false until
        // the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
