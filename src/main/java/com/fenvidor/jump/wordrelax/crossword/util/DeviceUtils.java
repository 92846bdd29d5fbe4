/*
 * Device and display helpers: sp/dp to pixel conversion from the system display metrics, screen
 * size, app version, package lookup and Android ID. It also checks for VPN-like network interfaces
 * and su binaries, and runs a chain of DeviceChecks. Some methods read the application context
 * from MoneyApplication and others take a Context. Most failures are caught and turned into false,
 * 0 or null instead of being thrown.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceUtils {

    public static float spToPx(int value) {
        // scaledDensity includes the user's font scale and the result is not rounded; e.g. 10 sp
        // at scaledDensity 3.0 gives 30.0f.
        return value * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static String getAppVersionName(Context context) {
        // The ComponentName is built only to obtain the context's package name.
        ComponentName comp = new ComponentName(context, context.getClass());

        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
        } catch (Exception e) {
            // Any lookup failure returns null, so callers must handle a null version name.
            return null;
        }
        return pInfo.versionName;
    }

    public static boolean isVpnConnected() {
        try {
            List<NetworkInterface> niList = Collections.list(NetworkInterface.getNetworkInterfaces());
            // interfaceName holds the name of the most recently seen interface that is up; an
            // interface that is down leaves it unchanged.
            String interfaceName = "";
            for (NetworkInterface intf : niList) {
                if (intf.isUp()) {
                    interfaceName = intf.getName();
                }
                Logger2.logDebug("DeviceUtils", "IFACE NAME: " + interfaceName);

                // Matching is by substring anywhere in the name; e.g. "tun0" returns true at once
                // and stops the loop.
                if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            // If interface enumeration fails, the method falls through to false.
            e1.printStackTrace();
        }
        return false;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) MoneyApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Reads the metrics of the default display as reported to the app, using the application
        // context.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) MoneyApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static boolean isPackageInstalled(String packageName) {
        // A null or empty name returns false without querying the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            MoneyApplication.getAppContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Both NameNotFoundException and any other RuntimeException from the lookup end here as
        // false.
        return false;
    }

    /**
     * Returns an int flag instead of a boolean: 1 when su exists at either system path, otherwise
     * 0. An exception from the file checks also leaves 0.
     */
    public static int isRooted() {

        int isRooted = 0;
        try {
            if ((new File("/system/bin/su")).exists() || (new File("/system/xbin/su")).exists()) {
                isRooted = 1;
            } else {
                isRooted = 0;
            }

        } catch (Exception e) {

        }
        return isRooted;
    }
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The framework dimen is looked up by name. If it is missing (id 0), 24 dp is used
        // instead, e.g. 72 px at density 3.0.
        return resId > 0  ? context.getResources().getDimensionPixelSize(resId) : dpToPx(24);
    }

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            // The fallback ID is rebuilt from the clock and not kept, so it can differ between
            // calls.
            androidId = new UUID(System.currentTimeMillis(), System.currentTimeMillis() * 2).toString();
        }
        return androidId;
    }

    public static boolean passesDeviceChecks(Context context) {

        try {
            // All six checks must return true. && stops at the first false, so later checks do not
            // run after a failure.
            return DeviceChecks.checkApp(context.getApplicationContext())
                    && DeviceChecks.checkRuntime()
                    && DeviceChecks.checkEnvironment(context.getApplicationContext())
                    && DeviceChecks.checkSystem(context.getApplicationContext())
                    && DeviceChecks.checkProcess(context.getApplicationContext())
                    && DeviceChecks.checkNetwork();
        } catch (Exception e) {
            // An exception from any check counts as failing them all.
            e.printStackTrace();
        }
        return false;
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel; e.g. 24 dp at density 2.625 is 63.0, which gives 63.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
