/*
 * Names the kinds of ad this layer handles; InterstitialAdCache passes INTER_REWARD_VIDEO for one
 * special placement.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant;

public enum AdType {
    REWARD_VIDEO,
    INTER_REWARD_VIDEO,
    INTER_COMMON,
    COMMON_NATIVE
}
