/*
 * Loads the current activity info for a task view and lets the user join an activity, then
 * refreshes that info. Both entry points first check the network; when offline they end the view's
 * loading state and show a network error without making a request. claimTask posts the activity id
 * and then chains into the same fetch that loadTasks uses, so in both cases the view receives a
 * HappySaturdayInfo through ActivityInfoObserver. Requests run on the io scheduler and results are
 * delivered on the Android main thread.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.cashtask;

import android.content.Context;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.base.BasePresenter;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayInfo;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.network.error2.ErrorCallbackSubscriber;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view.TaskItemPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view.TaskItemView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ActivityInfoPresenter extends BasePresenter<TaskItemView> implements TaskItemPresenter {
    @Override
    public void loadTasks() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            if (EmptyUtils.isNotNull(view)) {
                view.loadRequestCompleted();
                view.showErrorNetwork();
            }
            return;
        }
        subscribeActivityInfo(getActivityInfoObservable());
    }

    @Override
    public void claimTask(int acId) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            if (EmptyUtils.isNotNull(view)) {
                view.loadRequestCompleted();
                view.showErrorNetwork();
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ac_id", acId);
        // The join response's own data is dropped; only the refetched activity info reaches the
        // observer. The statistics event is sent only when the code is 200, but the refetch
        // happens for any code.
        Observable<HappySaturdayInfo> sendInfo = ApiServiceFactory
                .getService()
                .sendActivityInfo(params)
                .flatMap(response -> {
                    if (response.getCode() == 200) {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "happy_join_success");
                    }
                    return getActivityInfoObservable();
                });
        subscribeActivityInfo(sendInfo);
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Falls back to the application context when the base presenter has none, so the network
        // checks above still get a usable context.
        return context == null ? MoneyApplication.getAppContext() : context;
    }

    private Observable<HappySaturdayInfo> getActivityInfoObservable() {
        return ApiServiceFactory
                .getService()
                .getActivityInfo()
                .flatMap(response -> {
                    // Unwraps the response's data. In RxJava 2, Observable.just throws on null, so
                    // a null data ends the stream with an error instead of emitting a value.
                    return Observable.just(response.getData());
                });
    }

    private void subscribeActivityInfo(Observable<HappySaturdayInfo> observable) {
        // doOnSubscribe sits below subscribeOn, so loadRequestStarted runs on the thread that
        // calls subscribe, not on the io thread.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(d -> {
                    if (EmptyUtils.isNotNull(view)) {
                        view.loadRequestStarted();
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ActivityInfoObserver());
    }

    /**
     * Handles the fetched info differently depending on whether a view is attached. With a view,
     * it shows the data or a loading error and always ends the loading state. Without a view, it
     * only records the enter-activity flag in AppStorage.
     */
    private class ActivityInfoObserver extends ErrorCallbackSubscriber<HappySaturdayInfo> {

        @Override
        public void onNext(HappySaturdayInfo data) {
            if (EmptyUtils.isNotNull(view)) {
                // Data counts as valid only with a current activity whose id is positive. For
                // example, activeId 0 or a missing currAct leads to showLoadingError instead of
                // setData.
                if (data != null && data.getCurrAct() != null && data.getCurrAct().getActiveId() > 0) {
                    view.setData(data);
                } else {
                    view.showLoadingError();
                }
                view.loadRequestCompleted();
            } else {
                // This path ignores currAct. It stores the dialog flag only when enterAct exists
                // and its flag is exactly 1.
                if (data != null && data.getEnterAct() != null && data.getEnterAct().getFlag() == 1) {
                    AppStorage.setHappySaturdayRewardDialog(true);
                }
            }
        }

        @Override
        public void handleError() {
            if (EmptyUtils.isNotNull(view)) {
                view.loadRequestCompleted();
                view.showErrorNetwork();
            }
        }
    }
}
