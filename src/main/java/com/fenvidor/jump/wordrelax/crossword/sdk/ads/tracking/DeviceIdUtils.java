/*
 * Derives one device id on a background thread and stores it in the private SharedPreferences file
 * widget_base_utils_lib under the key device_id. A one-letter prefix records which source supplied
 * the value: A, B or C. Each source helper returns null instead of throwing, and that null moves
 * the choice on to the next source. sha1Hex produces the uppercase hex used by both the B and C
 * forms.
 */
package com.fenvidor.jump.wordrelax.crossword.sdk.ads.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdUtils {
    private static String getAdvertisingId(Context context) {
        try {
            // getAdvertisingIdInfo blocks and must not run on the main thread, which is why
            // reportDeviceId calls this from its own thread.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            String advertisingId = info.getId();
            // An empty id is treated as missing, so the next source is tried.
            if (advertisingId == null || "".equals(advertisingId)) {
                return null;
            }
            return advertisingId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // The fixed string compared here is treated the same as a missing id.
            if (androidId == null || "9774d56d682e549c".equals(androidId) || "".equals(androidId)) {
                return null;
            }
            // Hashed, so the stored B value carries a 40-character SHA-1 hex digest instead of the
            // raw id.
            return sha1Hex(androidId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Stores a device id: the advertising ID if present, else a hashed Android ID, else a hash of build properties.
    public static void reportDeviceId(Context context) {
        try {
            // The thread is started but not joined, so the stored value appears some time after
            // this method returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String advertisingId = getAdvertisingId(context);
                    AdLogger.logInfo("设备名称：" + Build.MODEL);
                    AdLogger.logInfo("设备广告ID：" + advertisingId);
                    if (advertisingId != null) {
                        // Example: an advertising id of 12ab-34cd is stored as A12ab34cd.
                        saveDeviceId(context, "A" + advertisingId.replaceAll("-", ""));
                    } else {
                        String androidId = getAndroidId(context);
                        AdLogger.logInfo("Android ID：" + androidId);
                        if (androidId != null) {
                            saveDeviceId(context, "B" + androidId);
                        } else {
                            String fallbackId = buildFallbackId();
                            saveDeviceId(context, "C" + fallbackId);
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String buildFallbackId() {
        String codiForCreater = "";
        try {
            // Only the Build fields up to SDK_INT are hashed here. SERIAL and FINGERPRINT are
            // appended to that hex, and the combined string is hashed again on return.
            codiForCreater = sha1Hex(Build.BRAND + Build.BOARD + Build.DEVICE + Build.DISPLAY
                    + Build.MANUFACTURER + Build.HARDWARE + Build.MODEL + Build.ID + Build.PRODUCT
                    + Build.ID + Build.VERSION.INCREMENTAL + Build.VERSION.RELEASE
                    + Build.VERSION.SDK_INT) + Build.SERIAL + Build.FINGERPRINT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sha1Hex(codiForCreater);
    }

    private static String sha1Hex(String strText) {
        // Stays empty if SHA-1 or UTF-8 is unavailable, so a caller can get an empty hash.
        String strResult = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] btBytes = null;
            btBytes = md.digest(strText.getBytes("UTF-8"));

            StringBuilder s = new StringBuilder();
            // %02X writes two uppercase hex digits per byte, so a byte of -1 becomes FF and a byte
            // of 10 becomes 0A.
            for (byte btByte : btBytes)
                s.append(String.format("%02X", btByte));

            strResult = s.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return strResult;
    }

    private static void saveDeviceId(Context context, String deviceId) {
        SharedPreferences mSP = context.getSharedPreferences("widget_base_utils_lib", Context.MODE_PRIVATE);
        // apply writes asynchronously and replaces any earlier stored id.
        mSP.edit().putString("device_id", deviceId).apply();
    }
}
