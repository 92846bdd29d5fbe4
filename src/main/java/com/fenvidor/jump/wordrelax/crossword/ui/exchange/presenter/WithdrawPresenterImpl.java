/*
 * Sends one withdrawal request built from the given fields and reports its progress and outcome to
 * the attached view. The request runs on an io thread, its result is delivered on the main thread,
 * and the stream is tied to the presenter's lifecycle. A null reply shows the loading error and a
 * failure shows the network error. In each of these cases an attached view is also told the load
 * is complete.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.presenter;

import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.base.BasePresenter;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.network.error2.ErrorCallbackSubscriber;
import com.fenvidor.jump.wordrelax.crossword.model.EmptyStatusResponse;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.WithdrawPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.WithdrawView;

import java.util.HashMap;
import java.util.Map;

public class WithdrawPresenterImpl extends BasePresenter<WithdrawView> implements WithdrawPresenter {

    @Override
    public void submitWithdraw(int wdType, String account, double amount, String wd_note, int coin_cost,int coin_cost_type) {
        // Offline with a view attached, nothing is sent; the view gets the completion and network
        // error callbacks directly.
        if (EmptyUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        // The four base fields are sent for every type; coin_cost and coin_cost_type are left out
        // unless wdType is 2.
        Map<String, Object> map = new HashMap<>();
        map.put("wd_type", wdType);
        map.put("account", account);
        map.put("amount", amount);
        map.put("wd_note", wd_note);
        // Coin withdrawals carry their cost and kind as well.
        if (wdType == 2) {
            map.put("coin_wd_cost", coin_cost);
            map.put("coin_wd_type", coin_cost_type);
        }


        // loadRequestStarted runs on the calling thread, because doOnSubscribe sits below
        // subscribeOn, before the request moves to an io thread.
        ApiServiceFactory.getService().putCashData(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> {
                    if (EmptyUtils.isNotNull(view)) {
                        view.loadRequestStarted();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(getLifecycle().bindToLifecycle())
                .subscribe(new ErrorCallbackSubscriber<EmptyStatusResponse>() {
                    @Override
                    public void handleError() {
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                            view.showErrorNetwork();
                        }
                    }

                    @Override
                    public void onNext(EmptyStatusResponse response) {
                        // With no view attached the result is dropped without any callback.
                        if (EmptyUtils.isNotNull(view)) {
                            if (EmptyUtils.isNotNull(response)) {
                                view.setData(response);
                            } else {
                                view.showLoadingError();
                            }
                            view.loadRequestCompleted();
                        }
                    }
                });

    }



}
