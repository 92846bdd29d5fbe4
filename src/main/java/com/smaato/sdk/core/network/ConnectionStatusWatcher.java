/*
 * Turns platform connectivity events into payload-free notifications on one ChangeSender, which
 * callers observe through getStatusNotifier. From API 28 it registers a default-network callback;
 * below that it registers a broadcast receiver for CONNECTIVITY_ACTION. Both listeners push only
 * Whatever.INSTANCE, so observers learn that connectivity changed but not what the state is now.
 */
package com.smaato.sdk.core.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.core.util.notifier.ChangeSender;
import com.smaato.sdk.core.util.notifier.ChangeSenderUtils;

public class ConnectionStatusWatcher {

    /**
     * This field is static and shared across instances. Once it is set, later constructors on API
     * 28+ skip registration, and the callback keeps feeding the sender of the instance that
     * registered it.
     */
    private static SomaNetworkCallback networkCallback;
    @NonNull
    private final ChangeSender<Whatever> statusSender;

    ConnectionStatusWatcher(@NonNull Logger logger, @NonNull Application application) {
        // Created with a 500 ms interval before the null checks run; every listener writes into
        // this sender.
        this.statusSender = ChangeSenderUtils.createDebounceChangeSender(Whatever.INSTANCE, 500L);

        Objects.requireNonNull(application, "Parameter application cannot be null for ConnectionStatusWatcher::new");
        Objects.requireNonNull(logger, "Parameter logger cannot be null for ConnectionStatusWatcher::new");

        if (Build.VERSION.SDK_INT >= 28) {
            if (networkCallback == null) {
                // registerNetworkCallback runs only if getSystemService returns a
                // ConnectivityManager.
                Objects.onNotNull(application.getSystemService(ConnectivityManager.class), this::registerNetworkCallback);
            }
        } else {
            // Below API 28, each construction registers a new receiver with the application.
            application.registerReceiver(new ConnectionBroadcastReceiver(statusSender),
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @RequiresApi(28)
    private void registerNetworkCallback(ConnectivityManager connectivityManager) {
        networkCallback = new SomaNetworkCallback(statusSender);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @RequiresApi(28)
    private static final class SomaNetworkCallback extends ConnectivityManager.NetworkCallback {

        @NonNull
        private final ChangeSender<Whatever> changeSender;

        private SomaNetworkCallback(@NonNull ChangeSender<Whatever> changeSender) {
            this.changeSender = Objects.requireNonNull(changeSender, "Parameter changeSender cannot be null for SomaNetworkCallback::new");
        }

        /**
         * Gaining and losing the default network send the same value, so the notification does not
         * say which of the two happened.
         */
        @Override
        public void onAvailable(final Network network) {
            changeSender.newValue(Whatever.INSTANCE);
        }

        @Override
        public void onLost(final Network network) {
            changeSender.newValue(Whatever.INSTANCE);
        }
    }

    private static final class ConnectionBroadcastReceiver extends BroadcastReceiver {

        @NonNull
        private final ChangeSender<Whatever> changeSender;

        private ConnectionBroadcastReceiver(@NonNull ChangeSender<Whatever> changeSender) {
            this.changeSender = Objects.requireNonNull(changeSender, "Parameter changeSender cannot be null for ConnectionBroadcastReceiver::new");
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            changeSender.newValue(Whatever.INSTANCE);
        }
    }


    /**
     * Returns the sender that both listener types write into, typed as a ChangeNotifier.
     */
    @NonNull
    public ChangeNotifier<Whatever> getStatusNotifier() {
        return statusSender;
    }
}
