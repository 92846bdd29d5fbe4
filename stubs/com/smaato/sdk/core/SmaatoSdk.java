// Stand-in for Smaato's SDK entry point com.smaato.sdk.core.SmaatoSdk (started by the app's
// SmaatoAdapterConfiguration): the stand-in serves no Smaato ads, so starting it sets nothing up.
package com.smaato.sdk.core;

import android.app.Application;

public class SmaatoSdk {
    public static void init(Application application, Config config, String publisherId) {
    }
}
