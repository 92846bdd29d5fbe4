/*
 * Fetches a user's withdrawal records for one withdrawal type and turns them into the rows of the
 * cash-out list. loadCashList runs the request on an io thread, delivers results to the attached
 * view on the main thread, and ties the stream to the presenter's lifecycle. buildListItems takes
 * such a response and files records under card keys. It also records whether any non-share
 * withdrawal is still pending. It then builds the rows in a fixed order, pairing each card with
 * its record or null. Every card amount is scaled by the stored dollar reward multiple.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.presenter;

import android.text.TextUtils;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.base.BasePresenter;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.network.error2.ErrorCallbackSubscriber;
import com.fenvidor.jump.wordrelax.crossword.model.BrillianceRewardModel;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.model.CashResponse;
import com.fenvidor.jump.wordrelax.crossword.model.UserGuideCashModel;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.CashListPresenter;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract.CashListView;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeBrillianceItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeLargeItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeShareItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeSmallItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.ExchangeTitleItem;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.model.NoteType;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.tracking.CashOutTracker;

import java.util.ArrayList;
import java.util.HashMap;

public class CashListPresenterImpl extends BasePresenter<CashListView> implements CashListPresenter {

    @Override
    public void loadCashList(int cashType) {
        // Offline with a view attached: the view is told the load is over and shown the network
        // error, and no request is made.
        if (EmptyUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.loadRequestCompleted();
            view.showErrorNetwork();
            return;
        }
        // The request parameters carry only the withdrawal type, under the key wd_type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("wd_type", cashType);
        // Because doOnSubscribe sits below subscribeOn, loadRequestStarted runs on the calling
        // thread before the request moves to an io thread; results come back on the main thread,
        // and the lifecycle binding disposes the stream when that lifecycle ends.
        ApiServiceFactory.getService().getCashData(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> {
                    if (EmptyUtils.isNotNull(view)) {
                        view.loadRequestStarted();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(getLifecycle().bindToLifecycle())
                .subscribe(new ErrorCallbackSubscriber<CashResponse>() {
                    @Override
                    public void handleError() {
                        // Failures reported by the subscriber end the load and show the network
                        // error, not the loading error.
                        if (EmptyUtils.isNotNull(view)) {
                            view.loadRequestCompleted();
                            view.showErrorNetwork();
                        }
                    }

                    @Override
                    public void onNext(CashResponse response) {
                        if (EmptyUtils.isNotNull(view)) {
                            // A null response shows the loading error instead of data; either way
                            // the load is marked complete afterwards.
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

    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity> buildListItems(CashResponse data) {
        // data must not be null, since its result list is read straight away; a null or empty list
        // leaves every card without a record.
        ArrayList<CashModel> indexList = data.getResult();
        UserGuideCashModel zpfRecord = data.getZpfRecord();
        float coinMultiplier = AppStorage.getDollarRewardMultiple();
        boolean applying = false;
        // Keys are card types, with the small card split by tier, e.g. the SMALL type plus 0.5; a
        // later record with the same key replaces an earlier one.
        HashMap<String, CashModel> indexMap = new HashMap();
        if (indexList != null && indexList.size() > 0) {
            for (int i = 0; i < indexList.size(); i++) {
                CashModel model = indexList.get(i);
                // Status 1 records send a success event each time the list is built.
                if (model.getStatus() == 1) {
                    CashOutTracker.trackCashOutSuccess(model.getWdNote(), (float) model.getAmount());
                }
                // Any status 0 record other than a share one marks a withdrawal as still pending.
                if ((model.getStatus() == 0) && !NoteType.SHARE.type.equals(model.getWdNote())) {
                    applying = true;
                }
                // Records without a note are assigned to a card by their amount.
                if (TextUtils.isEmpty(model.getWdNote())) {
                    // Example with a multiple of 2: an amount of 100 matches 50 × 2 and goes to
                    // the large card, 1.0 matches 0.5 × 2 and goes to the share card, and anything
                    // else goes to the brilliance card.
                    if (isApproximately(50F * coinMultiplier, (float) model.getAmount())){
                        indexMap.put(NoteType.LARGE.type, model);
                    }else if (isApproximately(0.5F * coinMultiplier, (float) model.getAmount())){
                        indexMap.put(NoteType.SHARE.type, model);
                    }else {
                        indexMap.put(NoteType.BRILLIANCE.type, model);
                    }

                } else {
                    if (NoteType.SMALL.type.equals(model.getWdNote())) {
                        // A small record whose amount matches none of the three tiers is not
                        // filed; with a multiple of 2, an amount of 0.4 is filed as the 0.2 tier.
                        if (isApproximately(0.2F * coinMultiplier, (float) model.getAmount())) {
                            indexMap.put(NoteType.SMALL.type + "0.2", model);
                        }else if (isApproximately(0.5F * coinMultiplier, (float) model.getAmount())) {
                            indexMap.put(NoteType.SMALL.type + "0.5", model);
                        }else if (isApproximately(1F * coinMultiplier, (float) model.getAmount())) {
                            indexMap.put(NoteType.SMALL.type + "1", model);
                        }
                    } else {
                        // Any other note is used as the key as it stands.
                        indexMap.put(model.getWdNote(), model);
                    }

                }
            }
        }
        // Stored even when no records came back, in which case it is false.
        UserDataManager.setCashApplying(applying);
        ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity> items = new ArrayList<>();
        boolean needHeader = false;
        // Three small cards for 0.2, 0.5 and 1 times the multiple, each paired with its tier's
        // record or null.
        if (UserDataManager.getUserData().isNewUserSmallCash()) {
            needHeader = true;
            items.add(new ExchangeSmallItem(0.2F * coinMultiplier, 30, indexMap.get(NoteType.SMALL.type + "0.2")));
            items.add(new ExchangeSmallItem(0.5F * coinMultiplier, 100, indexMap.get(NoteType.SMALL.type + "0.5")));
            items.add(new ExchangeSmallItem(1F * coinMultiplier, 300, indexMap.get(NoteType.SMALL.type + "1")));

        }
        // The share card is offered only when the user guide cash record is null or has a
        // non-positive user id or id, and the reward-ready, share-compat and stored share cash
        // flags all allow it.
        if ((zpfRecord == null || zpfRecord.getUserId() <= 0 || zpfRecord.getId() <= 0) && UserDataManager.isRewardReady() && UserDataManager.getUserData().isShareCashCompat()) {
            if (AppPrefs.hasShareCash()) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"cash_card_show");
                if(UserDataManager.getUserData().getFirstCashGuideModel().isCashRecord()){
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"cash_cashout_show");
                }
                needHeader = true;
                items.add(new ExchangeShareItem(0.5F * coinMultiplier, indexMap.get(NoteType.SHARE.type)));
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"share_cash_out_show");
            }
        }
        if (needHeader) {
            // Inserted at index 0 so the cash title sits above the small and share cards added
            // before it.
            items.add(0, new ExchangeTitleItem(R.string.exchange_item_cash_title));
        }
        // This second title and the brilliance and large cards are added on every call.
        items.add(new ExchangeTitleItem(R.string.exchange_item_odd_cash_title));
        BrillianceRewardModel brilliance = UserDataManager.getUserData().getBrillianceRewardModel();
        CashModel finalIndex = indexMap.get(NoteType.BRILLIANCE.type);
        // && binds tighter than ||: the 2× card with 3000 is used when the brilliance record
        // exists with status 0 or less, or the current level is 0; e.g. no record and level 3
        // gives the 10× card with the stored brilliance value.
        if (finalIndex != null && finalIndex.getStatus() <= 0 || brilliance.getCurrentLevel() == 0) {
            items.add(new ExchangeBrillianceItem(2F * coinMultiplier, 3000, finalIndex));
        } else {
            items.add(new ExchangeBrillianceItem(10.0F * coinMultiplier, AppPrefs.getBrilliance(), finalIndex));
        }
        items.add(new ExchangeLargeItem(50.0F * coinMultiplier, indexMap.get(NoteType.LARGE.type)));
        return items;
    }

    // True when the two amounts are within about 1% of each other.
    private boolean isApproximately(float a, float b) {
        // A zero b gives an infinite or NaN ratio, so the check is false; e.g. 100 against 100.5
        // gives 0.995 and passes, while against 102 it gives about 0.98 and fails.
        float c = a / b;
        return c > 0.99f && c < 1.01f;
    }
}
