/*
 * Binds one task row. The action button's text, enabled state and selected state come from the
 * item's completion and its controller's completion. The description and icon come from the
 * controller, and the button background comes from the item type.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.recyclerview.BaseQuickViewHolder;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutHappySaturdayTaskBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.TaskController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;

public class HappySaturdayTaskHolder extends BaseQuickViewHolder<TaskInfo, LayoutHappySaturdayTaskBinding> {
    public HappySaturdayTaskHolder(LayoutHappySaturdayTaskBinding binding) {
        super(binding);
        // Registers the action button for the adapter's child-click callback, so taps are handled
        // by the adapter's listener rather than here.
        addOnClickListener(mBinding.tvDailyAction.getId());
    }

    @Override
    public void convert(TaskInfo item) {
        super.convert(item);
        TaskController controller = item.getController();


        // There are three states. If the item is complete, the button is disabled and shows the
        // title. If only the controller is complete, the button shows daily_task_get and is
        // selected. If neither is complete, it shows the title, enabled and unselected.
        if (item.isComplete()) {
            mBinding.tvDailyAction.setSelected(false);
            mBinding.tvDailyAction.setEnabled(false);
            mBinding.tvDailyAction.setText(controller.getTitleRes());
        } else {
            mBinding.tvDailyAction.setEnabled(true);
            if (controller.isComplete()) {
                mBinding.tvDailyAction.setText(R.string.daily_task_get);
                mBinding.tvDailyAction.setSelected(true);
            } else {
                mBinding.tvDailyAction.setText(controller.getTitleRes());
                mBinding.tvDailyAction.setSelected(false);
            }
        }

        mBinding.tvDailyTask.setText(controller.getDescription(mContext));
        mBinding.ivDailyTask.setImageResource(controller.getIconRes());
        // Type 1 gets the shape_daily_watch background, and every other type gets bg_daily_btn.
        if (item.getType()==1)
            mBinding.tvDailyAction.setBackgroundResource(R.drawable.shape_daily_watch);
        else
        mBinding.tvDailyAction.setBackgroundResource(R.drawable.bg_daily_btn);
   }
}
