/*
 * Connects a list of TaskInfo items to rows of the task layout. onCreateDefViewHolder inflates
 * each row binding without attaching it to the parent, and convert passes each item straight to
 * the holder, which does all the view work.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.databinding.LayoutHappySaturdayTaskBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;

import java.util.List;

public class HappySaturdayTaskAdapter extends BaseQuickAdapter<TaskInfo, HappySaturdayTaskHolder> {

    /**
     * The list may be null, and it is handed to the base adapter unchanged.
     */
    public HappySaturdayTaskAdapter(@Nullable List<TaskInfo> data) {
        super(data);
    }

    @Override
    protected void convert(HappySaturdayTaskHolder helper, TaskInfo item) {
        helper.convert(item);
    }

    @Override
    protected HappySaturdayTaskHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new HappySaturdayTaskHolder(LayoutHappySaturdayTaskBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }
}
