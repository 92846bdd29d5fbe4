/*
 * Supplies ad placement ids. Each getter returns a one-element array; a stored counter of 2 or
 * more picks the first id and a lower value picks the second.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.config;

public class AdUnitIds {
    /**
     * InterstitialAdCache.createAd compares against this first entry to pick
     * AdType.INTER_REWARD_VIDEO.
     */
    public static final String[] interRewardVideoIds = {"b78d2a4bdee2473cbf4dd19286bcbab0"};

    public static String[] getInterstitialIds()
    {
        return new String[]{AdPreferences.getAdInterMiLowEcpmCount() >= 2 ? "748fdb5249654af88e254a03ac442ac4" : "9e652f4650c24edba3408b5477c1e01c"};
    }

    public static String[] getRewardedIds()
    {
        return new String[]{AdPreferences.getAdRvMiLowEcpmCount() >= 2 ? "79129e90a23f4deaa385a8f5de3bddee" : "3c79e64bd4944c7495a15df0174406cc"};
    }
}
