// Stand-in for MoPub's com.mopub.common.SdkConfiguration: the builder takes what the app
// configures; the stand-in SDK starts no adapters and sets no log level from it.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.Map;

public class SdkConfiguration {

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder withAdditionalNetwork(String adapterConfigurationClass) {
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String adapterConfigurationClass, Map<String, String> configuration) {
            return this;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
