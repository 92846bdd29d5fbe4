package com.fenvidor.jump.wordrelax.crossword.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Shares plain text through the system share sheet.
 */
public class ShareHelper {

    /**
     * title heads the chooser and is also passed as the subject for apps that use one. Does
     * nothing without an activity.
     */
    public static void shareText(Activity activity, String title, String text) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException e) {
            Logger2.logDebug("ShareHelper", e);
        }
    }

    public static void share(Activity activity, String title, String text) {
        shareText(activity, title, text);
    }
}
