/*
 * Keeps a persisted count, per ad unit, of consecutive eCPM samples below a fixed threshold, and
 * asks AdManager to switch the matching loader once that count reaches 2. The first unit id uses
 * the rewarded counter with threshold 0.041, and the second uses the interstitial counter with
 * threshold 0.031. Any other id is ignored. Because the counts live in AdPreferences, they carry
 * across calls.
 */
package com.fenvidor.jump.wordrelax.crossword.sdk.ads;

import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.config.AdPreferences;

public class AdCounter {
    // After two consecutive low-eCPM samples for an ad unit, the manager switches its loader.
    public static void countAdSample(String adUnitId, Double ecpm) {
        switch (adUnitId) {
            case "YOUR_MOPUB_AD_UNIT_ID_1": {
                int count = AdPreferences.getAdRvMiLowEcpmCount();
                // Once the count is at 2 or more the switch has already been requested, so later
                // samples leave both the count and the loader untouched.
                if (count >= 2) {
                    return;
                }
                boolean adSample = ecpm < 0.041;
                // A stored Integer.MIN_VALUE passes the check above because it is negative; with a
                // low sample it jumps straight to Integer.MAX_VALUE, which triggers the switch
                // below.
                if (count == Integer.MIN_VALUE && adSample) {
                    AdPreferences.setAdRvMiLowEcpmCount(Integer.MAX_VALUE);
                } else if (adSample) {
                    // Example: from 0, samples 0.03 then 0.02 store 1 and then 2, and the second
                    // one triggers the switch; a sample of 0.05 between them resets the count to
                    // 0.
                    AdPreferences.setAdRvMiLowEcpmCount(count + 1);
                } else {
                    AdPreferences.setAdRvMiLowEcpmCount(0);
                }

                // Reads back the stored value, so the check sees exactly what was just persisted.
                if (AdPreferences.getAdRvMiLowEcpmCount() >= 2) {
                    AdManager.getInstance().switchRewardedLoader();
                }
                break;
            }
            case "YOUR_MOPUB_AD_UNIT_ID_2": {
                int count1 = AdPreferences.getAdInterMiLowEcpmCount();
                if (count1 >= 2) {
                    return;
                }
                // Follows the same scheme as the rewarded unit, with a lower threshold.
                boolean adSample1 = ecpm < 0.031;
                if (count1 == Integer.MIN_VALUE && adSample1) {
                    AdPreferences.setAdInterMiLowEcpmCount(Integer.MAX_VALUE);
                } else if (adSample1) {
                    AdPreferences.setAdInterMiLowEcpmCount(count1 + 1);
                } else {
                    AdPreferences.setAdInterMiLowEcpmCount(0);
                }

                if (AdPreferences.getAdInterMiLowEcpmCount() >= 2) {
                    AdManager.getInstance().switchInterstitialLoader();
                }
                break;
            }
        }
    }
}
