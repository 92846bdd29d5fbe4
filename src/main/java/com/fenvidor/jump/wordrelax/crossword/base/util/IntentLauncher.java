/*
 * Opens other apps, store pages and web links through ACTION_VIEW and launch intents. Most methods
 * start activities from the application context with FLAG_ACTIVITY_NEW_TASK. Store opening falls
 * back in stages. openStore goes to openPlayStore, which targets the store app's browser activity
 * with a market link. If that app is missing or the activity is not found, openWebOrStore tries
 * the web details page. The web page opens only if some activity resolves it; otherwise nothing
 * happens.
 */
package com.fenvidor.jump.wordrelax.crossword.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

public class IntentLauncher {

    public static void launchApp(String packageName) {
        launchAppOrElse(packageName, new Runnable() {
            @Override
            public void run() {
                openStore(packageName);
            }
        });
    }

    public static void openStore(String packageName) {
        openPlayStore("", packageName);
    }

    /**
     * Any exception from getting or starting the launch intent runs orElse; launchApp uses this to
     * fall back to the package's store page.
     */
    public static void launchAppOrElse(String packageName, Runnable orElse) {
        try {
            Intent intent = MoneyApplication.getAppContext().getPackageManager().getLaunchIntentForPackage(packageName);
            MoneyApplication.getAppContext().startActivity(intent);
        } catch (Exception e) {
            orElse.run();
        }
    }


    public static void openWebOrStore(String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(buildStoreUri(uri, packageName, true));
        if (intent.resolveActivity(MoneyApplication.getAppContext().getPackageManager()) != null) {
            MoneyApplication.getAppContext().startActivity(intent);
        }
    }

    public static void openPlayStore(String uri, String packageName) {

        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (DeviceUtils.isPackageInstalled("com.android.vending")) {
                marketIntent.setData(buildStoreUri(uri, packageName, false));
                marketIntent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
                MoneyApplication.getAppContext().startActivity(marketIntent);
            } else {
                openWebOrStore(uri, packageName);
            }
        } catch (ActivityNotFoundException anfe) {
            openWebOrStore(uri, packageName);
        }
    }

    // A non-empty uri wins; otherwise true gives the web store page, false the market:// link
    public static Uri buildStoreUri(String uri, String packageName, boolean market) {
        return !TextUtils.isEmpty(uri) ? Uri.parse(uri) :
                (market ? Uri.parse("https://play.google.com/store/apps/details?id=" + packageName) :
                        Uri.parse("market://details?id=" + packageName));
    }

    /**
     * Any failure to start the activity is swallowed, so callers get no signal that nothing
     * opened.
     */
    public static void openUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * If the checked package is installed, its own group scheme is tried first. If that package is
     * absent or starting the activity throws, the same group opens as a web page through openUri.
     */
    public static void joinFacebookGroup(@NonNull Context context) {
        if (DeviceUtils.isPackageInstalled("com.facebook.katana")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("fb://group/123456789012345"));
                context.startActivity(intent);
            } catch (Exception e) {
                openUri(context, Uri.parse("https://www.facebook.com/groups/123456789012345"));
            }
        } else {
            openUri(context, Uri.parse("https://www.facebook.com/groups/123456789012345"));
        }
    }

}
