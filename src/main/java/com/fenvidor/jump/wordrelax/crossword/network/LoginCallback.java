/*
 * Outcome hooks for loginToServer; onCancel fires only for response code -1.
 */
package com.fenvidor.jump.wordrelax.crossword.network;

public interface LoginCallback {

    void onSuccess();

    void onFailure();

    void onNewUser();

    void onCancel();
}
