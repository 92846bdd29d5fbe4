// Stand-in for Smaato's SDK settings com.smaato.sdk.core.Config (used by the app's
// SmaatoAdapterConfiguration): only the option the app sets, which the stand-in SDK has no use for.
package com.smaato.sdk.core;

public class Config {

    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public static class ConfigBuilder {
        public ConfigBuilder setHttpsOnly(boolean httpsOnly) {
            return this;
        }

        public Config build() {
            return new Config();
        }
    }
}
