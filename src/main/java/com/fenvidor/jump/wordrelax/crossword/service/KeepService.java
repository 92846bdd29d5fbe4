package com.fenvidor.jump.wordrelax.crossword.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.sdk.ads.AdsSetup;
import com.fenvidor.jump.wordrelax.crossword.utils.notify.NotificationHelper;

public class KeepService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createChannel(getApplicationContext(), NotificationHelper.channelId);
        }
    }

    /**
     * Runs when the app's task is removed from recents: the ads are released, then keepAlive is
     * called.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        AdsSetup.release();
        keepAlive(this);
    }

    public static void keepAlive(Context context) {
        // Starting a running service again only delivers another onStartCommand.
        start(context);
    }

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, KeepService.class));
        } catch (IllegalStateException e) {
            // From API 26 an app in the background may not start a service; the hourly job tries again.
        }
    }
}
