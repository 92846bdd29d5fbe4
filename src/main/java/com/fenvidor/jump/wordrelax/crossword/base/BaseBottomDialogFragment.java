/*
 * Replaces the base dialog's window shaping, which BaseDialogFragment runs on every start, so the
 * window is pinned to the bottom edge at full width and content height.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

/**
 * A dialog docked to the bottom edge across the full screen width, as a bottom sheet.
 */
public abstract class BaseBottomDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> {

    @Override
    public void setDialogSize(Dialog dialog) {
        // Before the dialog or its window exists there is nothing to shape.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // The decor's default padding would leave gaps at the screen edges, so it is cleared
        // before the MATCH_PARENT width applies.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
