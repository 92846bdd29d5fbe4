/*
 * Holds Java package-name prefixes for ad SDKs as public static strings set in the static
 * initializer, together with allSdkPrefixes, an array of the thirteen prefixes that are assigned.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant;

public class AdSdkPrefixes {
    /**
     * These fields are not final, so any code can reassign them. The array stores the string
     * values, not the fields, so reassigning a prefix field later leaves allSdkPrefixes unchanged.
     */
    public static String[] allSdkPrefixes;
    public static String adColonyPrefix;
    public static String adMobPrefix;
    public static String applovinPrefix;
    public static String chartboostPrefix;
    public static String facebookPrefix;
    public static String hyprmxPrefix;
    public static String ironSourcePrefix;
    public static String tapjoyPrefix;
    public static String unityPrefix;
    public static String vunglePrefix;
    public static String mintegralPrefix;
    public static String fyberPrefix;
    public static String mopubPrefix;
    public static String placeholderPrefix;

    static {
        AdSdkPrefixes.adColonyPrefix = "com.adcolony.";
        AdSdkPrefixes.adMobPrefix = "com.google.android.gms.ads.";
        AdSdkPrefixes.applovinPrefix = "com.applovin.";
        AdSdkPrefixes.chartboostPrefix = "com.chartboost.";
        AdSdkPrefixes.facebookPrefix = "com.facebook.";
        AdSdkPrefixes.hyprmxPrefix = "com.hyprmx.";
        AdSdkPrefixes.ironSourcePrefix = "com.ironsource.";
        AdSdkPrefixes.tapjoyPrefix = "com.tapjoy.";
        AdSdkPrefixes.unityPrefix = "com.unity3d.";
        AdSdkPrefixes.vunglePrefix = "com.vungle.";
        AdSdkPrefixes.mintegralPrefix = "com.mintegral.";
        AdSdkPrefixes.fyberPrefix = "com.fyber.";
        AdSdkPrefixes.mopubPrefix = "com.mopub.";
        // The array is built only after every prefix it uses has been assigned; reading one of
        // those fields earlier in the initializer would store null. Its order differs from the
        // assignments and begins with adMobPrefix.
        AdSdkPrefixes.allSdkPrefixes = new String[]{
                AdSdkPrefixes.adMobPrefix // com.google.android.gms.ads.
        , AdSdkPrefixes.applovinPrefix // com.applovin.
        , AdSdkPrefixes.adColonyPrefix // com.adcolony.
        , AdSdkPrefixes.unityPrefix // com.unity3d.
        , AdSdkPrefixes.vunglePrefix // com.vungle.
        , AdSdkPrefixes.ironSourcePrefix // com.ironsource.
        , AdSdkPrefixes.chartboostPrefix // com.chartboost.
        , AdSdkPrefixes.facebookPrefix // com.facebook.
        , AdSdkPrefixes.tapjoyPrefix // com.tapjoy.
        , AdSdkPrefixes.hyprmxPrefix // com.hyprmx.
        , AdSdkPrefixes.mintegralPrefix // com.mintegral.
        , AdSdkPrefixes.fyberPrefix // com.fyber.
        , AdSdkPrefixes.mopubPrefix }; // com.mopub.
        Long.valueOf(0L);
    }
}
