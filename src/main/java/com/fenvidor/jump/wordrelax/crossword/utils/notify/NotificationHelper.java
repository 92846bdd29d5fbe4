/*
 * Posts local reminder notifications. showNotification makes sure the reminder channel exists,
 * wraps an intent to LoadingActivity that carries the action string in a PendingIntent, and posts
 * the result under one fixed id. createChannel is also public and works for any channel id.
 * Calling it again for an existing id does not add a second channel.
 */
package com.fenvidor.jump.wordrelax.crossword.utils.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

/**
 * Local reminders. A tap opens the loading screen with the action under "NOTIFY_KEY", which
 * LoadingActivity.checkNotify acts on.
 */
public final class NotificationHelper {

    /**
     * The same id goes to createChannel and to the builder. On API 26 and later a notification
     * only shows on a channel that exists, so the two must match.
     */
    public static final String channelId = "word_relax_reminder";

    private static final int NOTIFICATION_ID = 1001;

    private NotificationHelper() {
    }

    /**
     * The channel is named after the app, and default importance gives sound without a heads-up
     * banner.
     */
    public static void createChannel(Context context, String id) {
        // Channels exist only from API 26; earlier versions need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    public static void showNotification(String title, String message, String action) {
        // Uses the application context, so a reminder can be posted without any activity on
        // screen.
        Context context = MoneyApplication.getAppContext();
        createChannel(context, channelId);
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.putExtra("NOTIFY_KEY", action);
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TOP brings a
        // running LoadingActivity to the top and drops the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every reminder uses request code 0, so they all share one PendingIntent. UPDATE_CURRENT
        // then swaps in the newest action extra instead of keeping the old one.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Recent Android versions reject a PendingIntent that has no mutability flag. The
            // intent is never changed after this point, so immutable is enough.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent, flags);
        // The small icon is the app's own launcher icon.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pending);
        // One id for every reminder, so a newer one replaces the last instead of piling up.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}
