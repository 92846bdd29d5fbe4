/*
 * View contract for the task list. It covers loading start and end, network and loading errors,
 * and delivery of the loaded Saturday info.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view;

import com.fenvidor.jump.wordrelax.crossword.base.ViewContextProvider;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayInfo;

public interface TaskItemView extends ViewContextProvider {

    void loadRequestStarted();

    void loadRequestCompleted();

    void showErrorNetwork();

    void showLoadingError();

    void setData(HappySaturdayInfo taskActivityResponse);
}
