/*
 * Shows an UpdateDialog for an activity with the given model and force flag.
 */
package com.fenvidor.jump.wordrelax.crossword.base.util;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvidor.jump.wordrelax.crossword.base.common.widget.UpdateDialog;
import com.fenvidor.jump.wordrelax.crossword.model.UpdateModel;

public class UpdateDialogHelper {

    public static void showUpdateDialog(AppCompatActivity activity, boolean isForceUpdate, UpdateModel model) {
        // A null or finishing activity gets no dialog. Setting the model and flag before show
        // ensures that initView sees them.
        if (activity == null || activity.isFinishing()) return;
        UpdateDialog.create(activity.getSupportFragmentManager())
                .setUpdateModel(model)
                .setIsForceUpdate(isForceUpdate)
                .show();

    }


}
