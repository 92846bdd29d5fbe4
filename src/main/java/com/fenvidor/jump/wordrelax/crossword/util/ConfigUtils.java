/*
 * Scales dollar amounts by a stored multiplier and compares the user's stored balance against a
 * scaled limit. It also fetches the cash option list from the server and stores it sorted from
 * largest to smallest amount. WordHelper uses scaleByFactor for its reward tiers.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import com.fenvidor.jump.wordrelax.crossword.network.error2.ErrorCallbackSubscriber;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.model.CashResponse;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigUtils {
    /**
     * 比例后的 金额 美元
     *
     * @param dollar 奖励
     */
    public static float scaleByFactor(float dollar) {
        // The multiplier comes from AppStorage on every call, so a changed multiplier applies at
        // once; e.g. multiple 2 and dollar 0.3 give 0.6.
        float m = AppStorage.getDollarRewardMultiple();
        return m * dollar;
    }

    public static boolean isBelowThreshold() {
        float m = AppStorage.getMoneyValue();
        // The limit from computeLimit() goes through the same multiplier before the comparison.
        // The test is strict, so a balance exactly equal to the scaled limit returns false.
        return m < scaleByFactor(AppPrefs.getMoneyLimit().computeLimit());
    }

    public static void fetchCashData() {
        Map<String, Object> maps = new HashMap<>();
        // The request always carries wd_type = 1.
        maps.put("wd_type",1);
        // The request runs on the IO scheduler and the response is handled on the main thread.
        ApiServiceFactory.getService().getCashData(maps)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorCallbackSubscriber<CashResponse>() {
                    // Failures are ignored, so the previously stored cash list stays as it was.
                    @Override
                    public void handleError() {

                    }

                    @Override
                    public void onNext(CashResponse yldListBaseResponse) {
                        // A null response or an empty result leaves the stored list untouched
                        // instead of clearing it.
                        if (EmptyUtils.isNotNull(yldListBaseResponse) && !EmptyUtils.isEmptyCollection(yldListBaseResponse.getResult())) {
                            List<CashModel> cashItemList = yldListBaseResponse.getResult();
                            // The response list is sorted in place before it is saved. Comparing
                            // o2 to o1 gives descending order, e.g. amounts 1, 5, 10 become 10, 5,
                            // 1.
                            Collections.sort(cashItemList, (o1, o2) -> Double.compare(o2.getAmount(), o1.getAmount()));
                            AppStorage.saveCashList(cashItemList);
                        }
                    }
                });

    }
}
