/*
 * Shows a full-screen dialog driven by a TaskController. onViewCreated fills the top text and the
 * cover image from the controller, and the OK button runs the controller's task against the host
 * activity before the dialog closes. The controller must be supplied through create or
 * setTaskController before the view is created, because every view step reads it.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayCashOpenBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.TaskController;

public class HappySaturdayCashOpenDialog extends BaseDialogFragment<DialogHappySaturdayCashOpenBinding> {


    /**
     * Read by onViewCreated and by the OK click, and set only through setTaskController.
     */
    private TaskController taskController;

    private void clickOpenScratch(View view) {

        // The task runs first with the current activity, and then the dialog closes.
        // dismissAllowingStateLoss lets it close even after the host has saved its state.
        taskController.execute(getActivity());
        dismissAllowingStateLoss();
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_happy_saturday_cash_open;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A dialog recreated by the system has no controller, so it closes itself.
        if (taskController == null) {
            dismissAllowingStateLoss();
            return;
        }

        // Tasks of type 1 show the controller's button text resource at the top. Any other type
        // shows the controller's description, resolved with the current context.
        if (taskController.getTaskInfo().getType()==1)
            mBinding.tvTop.setText(taskController.getButtonRes());
        else
            mBinding.tvTop.setText(taskController.getDescription(getContext()));

        mBinding.ivCover.setImageResource(taskController.getIconRes());

        // Both buttons close the dialog, but only OK runs the task.
        mBinding.tvOk.setOnClickListener(this::clickOpenScratch);
        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());

    }


    /**
     * The controller is a plain field that onViewCreated needs, so it is set
     * here before the dialog is shown.
     */
    public static HappySaturdayCashOpenDialog create(FragmentManager manager, TaskController taskController) {
        HappySaturdayCashOpenDialog floatDialog = new HappySaturdayCashOpenDialog();
        floatDialog.setFragmentManger(manager);
        floatDialog.setTaskController(taskController);
        return floatDialog;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // A width and height of -1 match the parent, so the window fills the screen. Removing the
        // decor view's padding lets the content reach the edges. configWindow runs on the window
        // before the attributes are applied, and a ColorDrawable with no colour gives the window a
        // transparent background.
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = -1;
            lp.height = -1;

            configWindow(dialogWindow);

            dialogWindow.setAttributes(lp);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Must be called before the dialog is shown. If the controller is null here, onViewCreated
     * dismisses the dialog at once.
     */
    public void setTaskController(TaskController taskController) {
        this.taskController = taskController;
    }
}
