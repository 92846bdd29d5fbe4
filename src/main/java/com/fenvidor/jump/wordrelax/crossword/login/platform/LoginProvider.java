/*
 * Contract for sign-in methods; LoginService implements it too and forwards each call to its
 * current provider.
 */
package com.fenvidor.jump.wordrelax.crossword.login.platform;

import android.app.Activity;
import android.content.Intent;

public interface LoginProvider {

    boolean isLoggedIn();

    void logout();

    void login(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
