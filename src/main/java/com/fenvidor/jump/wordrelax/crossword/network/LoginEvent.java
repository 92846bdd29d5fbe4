/*
 * EventBus message for login results; type is TYPE_SUCCESS 0, TYPE_FAILED 1 or TYPE_CANCEL 2.
 */
package com.fenvidor.jump.wordrelax.crossword.network;

public class LoginEvent {
    public int type;

    public static int TYPE_SUCCESS = 0;
    public static int TYPE_FAILED = 1;
    public static int TYPE_CANCEL = 2;

    public LoginEvent(int type) {
        this.type = type;
    }
}
