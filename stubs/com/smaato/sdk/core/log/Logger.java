// Stands in for Smaato's com.smaato.sdk.core.log.Logger (not served): ConnectionStatusWatcher
// only requires one to be given, and logs nothing through it.
package com.smaato.sdk.core.log;

public interface Logger {
}
