/*
 * Checks whether the Facebook app is installed and launches it, both by its package name.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import com.fenvidor.jump.wordrelax.crossword.base.util.IntentLauncher;

public class FacebookUtils {


    public static boolean isFacebookInstalled() {
        return DeviceUtils.isPackageInstalled("com.facebook.katana");
    }

    public static void openFacebook() {
        IntentLauncher.launchApp("com.facebook.katana");
    }
}
