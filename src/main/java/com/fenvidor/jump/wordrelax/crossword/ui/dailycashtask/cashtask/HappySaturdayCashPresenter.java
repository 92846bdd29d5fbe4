/*
 * Fetches the cash-out options of an activity and submits a cash-out request, reporting both to a
 * cash task view. Both methods follow the same sequence. They check the network, run the request
 * on the io scheduler, call loadRequestStarted on subscribe and deliver on the main thread. Then
 * they call setData or showLoadingError, followed by loadRequestCompleted. On a failed request the
 * view gets loadRequestCompleted followed by showErrorNetwork. Every view call is guarded by a
 * null check on the view, so results that arrive after the view is gone are dropped.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.cashtask;

import com.fenvidor.jump.wordrelax.crossword.base.BasePresenter;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.model.GenericResponse;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayCashInfo;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.network.error2.ErrorCallbackSubscriber;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view.CashTaskPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view.CashTaskView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HappySaturdayCashPresenter extends BasePresenter<CashTaskView> implements CashTaskPresenter {
    @Override
    public void getHappySaturdayCash() {
        // When offline, no request is made. The view gets the same completed-then-network-error
        // pair as handleError, so it ends in the same state whether it is offline or the request
        // failed.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            if (EmptyUtils.isNotNull(view)) {
                view.loadRequestCompleted();
                view.showErrorNetwork();
            }
            return;
        }

        // Only the data list of the GenericResponse is used in onNext. showReward passes the whole
        // response instead.
        ApiServiceFactory.getService()
                .getHappySaturdayCash()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(d -> {
                    // This runs on the thread that calls subscribe, because the hook is placed
                    // after subscribeOn.
                    if (EmptyUtils.isNotNull(view)) {
                        view.loadRequestStarted();
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorCallbackSubscriber<GenericResponse<ArrayList<HappySaturdayCashInfo>>>() {
                    @Override
                    public void onNext(GenericResponse<ArrayList<HappySaturdayCashInfo>> response) {
                        // The data is read whether or not a view is attached; only the view branch
                        // uses it.
                        ArrayList<HappySaturdayCashInfo> cashInfo = response.getData();
                        if (EmptyUtils.isNotNull(view)) {
                            // The Object cast decides which isNotNull overload Java picks for the
                            // list.
                            if (EmptyUtils.isNotNull((Object) cashInfo)) {
                                view.setData(cashInfo);
                            } else {
                                view.showLoadingError();
                            }
                            // Called after both setData and showLoadingError, so the view's
                            // loading state ends in either case.
                            view.loadRequestCompleted();
                        }
                    }

                    @Override
                    public void handleError() {
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                            view.showErrorNetwork();
                        }
                    }
                });
    }

    @Override
    public void showReward(String account, int acId) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            if (EmptyUtils.isNotNull(view)) {
                view.loadRequestCompleted();
                view.showErrorNetwork();
            }
            return;
        }
        // The activity id and the account string are sent as given, under the keys ac_id and
        // account.
        Map<String, Object> params = new HashMap<>();
        params.put("ac_id", acId);
        params.put("account", account);
        ApiServiceFactory
                .getService()
                .sendHappySaturdayCash(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(d -> {
                    if (EmptyUtils.isNotNull(view)) {
                        view.loadRequestStarted();
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorCallbackSubscriber<GenericResponse<HappySaturdayCashInfo>>() {
                    @Override
                    public void onNext(GenericResponse<HappySaturdayCashInfo> response) {
                        if (EmptyUtils.isNotNull(view)) {
                            // The test is on the wrapper, not on its data. A response whose data
                            // is empty still reaches setData.
                            if (EmptyUtils.isNotNull(response)) {
                                view.setData(response);
                            } else {
                                view.showLoadingError();
                            }
                            view.loadRequestCompleted();
                        }
                    }

                    @Override
                    public void handleError() {
                        // The failure path mirrors the offline path: loading ends and a network
                        // error is shown.
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                            view.showErrorNetwork();
                        }
                    }
                });
    }
}
