/*
 * Restarts the listener's set, checking the cancelled flag at run time so that a cancel during the
 * delay stops the loop.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

class RestartRunnable implements Runnable {

    final RestartOnEndListener owner;

    RestartRunnable(RestartOnEndListener listener) {
        super();
        this.owner = listener;
    }

    public void run() {
        if (!this.owner.cancelled) {
            this.owner.set.start();
        }
    }
}
