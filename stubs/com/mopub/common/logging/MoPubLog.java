// Stand-in for MoPub's com.mopub.common.logging.MoPubLog: only the log levels the app picks from.
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel {
        DEBUG, INFO
    }
}
