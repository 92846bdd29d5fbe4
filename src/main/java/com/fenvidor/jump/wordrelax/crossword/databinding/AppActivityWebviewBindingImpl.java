/*
 * Wires the web view layout into the parent's fields. mapBindings fills eight slots: slot 0 is the
 * root LinearLayout and slots 1 to 7 come from the id table. The root has no public field, so it
 * is kept here privately. No variables or observable fields exist, so dirty tracking is one bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import com.fenvidor.jump.wordrelax.crossword.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppActivityWebviewBindingImpl extends AppActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_title, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.load_progress_layout, 3);
        sViewsWithIds.put(R.id.load_progressbar, 4);
        sViewsWithIds.put(R.id.web_view_content, 5);
        sViewsWithIds.put(R.id.load_webview, 6);
        sViewsWithIds.put(R.id.full_screen_content, 7);
    }
    /**
     * The root LinearLayout from slot 0. The parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public AppActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, closeIv
        // comes first but reads slot 2, and webViewTitle comes last but reads slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.view.View) bindings[4]
                , (android.webkit.WebView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared after mapping, leaving the tag free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id reports as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock as invalidateAll, so hasPendingBindings sees
            // it consistently.
            mDirtyFlags = 0;
        }
    }
}
