package com.fenvidor.jump.wordrelax.crossword.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

/**
 * Opens an email to support. The subject names where the player came from, and the body carries
 * the app and device versions the support team asks for.
 */
public class ContactSupportLauncher {
    // The same address the cash-out screens print for questions.
    private static final String SUPPORT_EMAIL = "support@app.example";

    public static void launch(Context context) {
        launch(context, "Feedback");
    }

    public static void launch(Context context, String subject) {
        if (context == null) {
            return;
        }
        String body = "\n\n----\nApp version: " + DeviceUtils.getAppVersionName(context)
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No mail app: the address is still shown so the player can write from elsewhere.
            Toast.makeText(context, SUPPORT_EMAIL, Toast.LENGTH_LONG).show();
        }
    }

    public static void contactSupport(Context context) {
        launch(context);
    }
}
