/*
 * Handles the result of sending an invite: a true result clears the saved invite code and marks
 * the user as a share user, and each result or error is logged.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

class InviteObserver implements Observer<Boolean> {
    /**
     * The fragment argument is not stored.
     */
    InviteObserver(HomeFragment fragment) {
    }

    public void onComplete() {
    }

    public void onError(Throwable throwable) {
        Logger2.logDebug("AppsFlyerEvent", "send invite fail " + throwable);
    }

    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            UserDataManager.saveInviteCode(null);
            UserDataManager.getUserData().getShareModel().setShareUser(true);
        }

        Logger2.logDebug("AppsFlyerEvent", "send invite success");
    }

    public void onSubscribe(Disposable disposable) {
    }
}
