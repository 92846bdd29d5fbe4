/*
 * View contract for the cash screen. It has loading start and end callbacks, network and loading
 * error states, and two setData forms: one takes a single wrapped response and the other a plain
 * list.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view;

import com.fenvidor.jump.wordrelax.crossword.base.ViewContextProvider;
import com.fenvidor.jump.wordrelax.crossword.model.GenericResponse;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayCashInfo;

import java.util.ArrayList;

public interface CashTaskView extends ViewContextProvider {

    void loadRequestStarted();

    void loadRequestCompleted();

    void showErrorNetwork();

    void showLoadingError();

    void setData(GenericResponse<HappySaturdayCashInfo> cashInfoGenericResponse);

    void setData(ArrayList<HappySaturdayCashInfo> cashInfoList);
}
