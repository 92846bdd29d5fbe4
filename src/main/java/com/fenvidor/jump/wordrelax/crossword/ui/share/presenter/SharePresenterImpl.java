/*
 * Fetches unrewarded share-code data and posts share-task updates through the API service,
 * reporting progress and results to the attached ShareView. Both methods follow one pattern: check
 * connectivity first, run the request on the IO scheduler, signal loadRequestStarted on
 * subscription, and deliver results on the main thread. Every view call is guarded because view
 * may be null when nothing is attached. The offline, error and onNext paths each end with
 * loadRequestCompleted, so the view can clear its loading state.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share.presenter;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.base.BasePresenter;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.network.error2.ErrorCallbackSubscriber;
import com.fenvidor.jump.wordrelax.crossword.model.EmptyStatusResponse;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeTask;
import com.fenvidor.jump.wordrelax.crossword.model.ShareRewardResponseV2;
import com.fenvidor.jump.wordrelax.crossword.ui.share.contract.SharePresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.share.contract.ShareView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SharePresenterImpl extends BasePresenter<ShareView> implements SharePresenter {

    @Override
    public void getUnRewardShareCode() {
        // Offline, no request is made. loadRequestCompleted is sent without a matching
        // loadRequestStarted, so the view must cope with ending a load it never began.
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            if (EmptyUtils.isNotNull(view)) {
                view.loadRequestCompleted();
                view.showErrorNetwork();
            }
            return;
        }
        ApiServiceFactory.getService().getUnRewardShareCodeV2()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestStarted();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorCallbackSubscriber<ShareRewardResponseV2>() {

                    // Error hook of ErrorCallbackSubscriber. Here every reported failure is shown
                    // as a network error and ends the loading state.
                    @Override
                    public void handleError() {
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                            view.showErrorNetwork();
                        }
                    }


                    @Override
                    public void onNext(ShareRewardResponseV2 shareRewardResponse) {
                        if (EmptyUtils.isNotNull(view)) {
                            // A null body counts as a load failure rather than a network failure.
                            // loadRequestCompleted follows in both branches.
                            if (EmptyUtils.isNotNull(shareRewardResponse))
                            {
                                view.setData(shareRewardResponse);
                            }else {
                                view.showLoadingError();
                            }
                            view.loadRequestCompleted();
                        }
                    }
                });

    }

    /**
     * Not declared in SharePresenter, so callers need a SharePresenterImpl reference. It uses the
     * same offline guard, threading and loading signals as getUnRewardShareCode.
     */
    public void updateShareTask(ShareCodeTask shareTask) {
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            if (EmptyUtils.isNotNull(view)) {
                view.loadRequestCompleted();
                view.showErrorNetwork();
            }
            return;
        }
        ApiServiceFactory.getService().updateShareTask(shareTask)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestStarted();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorCallbackSubscriber<EmptyStatusResponse>() {

                    @Override
                    public void handleError() {
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                            view.showErrorNetwork();
                        }
                    }

                    @Override
                    public void onNext(EmptyStatusResponse shareResponse) {
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                        }
                    }
                });
    }
}
