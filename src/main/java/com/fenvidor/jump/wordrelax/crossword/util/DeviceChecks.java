package com.fenvidor.jump.wordrelax.crossword.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

/**
 * Single device checks used by DeviceUtils.passesDeviceChecks. Each returns true when its part
 * of the device looks like a stock, untampered one.
 */
public class DeviceChecks {

    /** The installed app is a release build. */
    public static boolean checkApp(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /** No Xposed hooking framework is loaded into the process. */
    public static boolean checkRuntime() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    /** Not an emulator image. */
    public static boolean checkEnvironment(Context context) {
        return !Build.FINGERPRINT.startsWith("generic")
                && !Build.HARDWARE.contains("goldfish")
                && !Build.HARDWARE.contains("ranchu")
                && !Build.PRODUCT.contains("sdk");
    }

    /** A release-signed system build. */
    public static boolean checkSystem(Context context) {
        return Build.TAGS == null || !Build.TAGS.contains("test-keys");
    }

    /** No debugger attached to this process. */
    public static boolean checkProcess(Context context) {
        return !Debug.isDebuggerConnected();
    }

    /** Traffic does not go through a configured proxy. */
    public static boolean checkNetwork() {
        return TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
