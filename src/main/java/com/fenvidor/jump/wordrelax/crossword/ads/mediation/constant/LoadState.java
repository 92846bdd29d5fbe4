/*
 * Load states of an ad; both caches replace an ad in FAIL or IDLE and treat LOADING as still in
 * progress.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant;

public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    FAIL
}
