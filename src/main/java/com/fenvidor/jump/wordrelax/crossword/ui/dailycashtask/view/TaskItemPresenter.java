/*
 * Presenter contract that loads tasks and claims an activity by its id.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view;

import com.fenvidor.jump.wordrelax.crossword.base.MvpPresenter;

public interface TaskItemPresenter extends MvpPresenter<TaskItemView> {
    void loadTasks();
    void claimTask(int activeId);
}
