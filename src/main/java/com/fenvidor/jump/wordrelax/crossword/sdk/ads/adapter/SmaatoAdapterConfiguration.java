/*
 * MoPub adapter configuration that starts the Smaato SDK from the mediation configuration map and
 * reports the outcome to the given listener. A non-empty publisherId entry is required. When it is
 * present, the SDK starts with HTTPS-only off and success is reported; otherwise a configuration
 * error is reported. The other overrides return fixed version strings, the network name and no
 * bidding token.
 */
package com.fenvidor.jump.wordrelax.crossword.sdk.ads.adapter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.BaseAdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.SmaatoSdk;

import java.util.Map;

public class SmaatoAdapterConfiguration extends BaseAdapterConfiguration {

    @Override
    public void initializeNetwork(@NonNull Context context, @Nullable Map<String, String> configuration, @NonNull final OnNetworkInitializationFinishedListener listener) {
        // The class lock serializes concurrent initialization calls; the error callback is sent
        // after the lock has been released.
        synchronized (SmaatoAdapterConfiguration.class) {
            if (configuration != null && !configuration.isEmpty()) {
                String publisherId = configuration.get("publisherId");
                if (!TextUtils.isEmpty(publisherId)) {
                    Config config = Config.builder()
                            .setHttpsOnly(false)
                            .build();

                    // Casts the context to Application, so a non-Application context throws
                    // ClassCastException here.
                    SmaatoSdk.init((Application) context, config, publisherId);
                    listener.onNetworkInitializationFinished(getClass(), MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS);
                    return;
                }
            }
        }
        // Reached for a null or empty map, or for a missing or empty publisherId.
        listener.onNetworkInitializationFinished(SmaatoAdapterConfiguration.class, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
    }

    @NonNull
    @Override
    public String getAdapterVersion() {
        return "21.3.6.0";
    }

    @Nullable
    @Override
    public String getBiddingToken(@NonNull Context context) {
        // Null means this network offers no bidding token.
        return null;
    }

    @NonNull
    @Override
    public String getMoPubNetworkName() {
        return "smaato";
    }

    @NonNull
    @Override
    public String getNetworkSdkVersion() {
        return "21.3.6";
    }
}
