/*
 * Resolves a country code by trying three sources in order: reverse geocoding of a known location,
 * the SIM country, then the default locale, with "US" as the final fallback. requestLocationInfo
 * picks the GPS or network provider and fills the static cachedLocation from the most accurate
 * last known fix. On its first call with permission it registers one listener that keeps
 * cachedLocation updated. Locations travel as maps with string "latitude" and "longitude" values,
 * which getCountryCode parses back into doubles.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocationUtils {
    /**
     * Holds the last map built by locationToMap, or null. Each permitted requestLocationInfo call
     * and each listener update replace it.
     */
    private static Map<String, String> cachedLocation;

    /**
     * The single listener that keeps cachedLocation current, registered on the first call.
     */
    private static LocationListener locationListener;

    public static Map<String, String> requestLocationInfo(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed. GPS is preferred over network, and with neither
        // enabled the method returns null before any permission check.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            Logger2.logInfo("LocationUtils", "No location provider is available");
            return null;
        }
        // locationToMap needs a non-null fix, and getCountryCode catches anything thrown here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location bestLastKnownLocation = getBestLastKnownLocation(locationManager, context);
            // A call that finds no last known fix sets cachedLocation to null, even if the
            // listener had filled it earlier.
            cachedLocation = bestLastKnownLocation == null ? null : locationToMap(bestLastKnownLocation, context);
            // Updates at most every 3000 ms or 1 m refresh cachedLocation. Only the first call
            // registers a listener, bound to the application context. Updates arrive on the main
            // looper, so any thread may call this.
            if (locationListener != null) {
                return cachedLocation;
            }
            final Context appContext = context.getApplicationContext();
            LocationListener listener = new LocationListener() {

                @Override
                public void onLocationChanged(Location location) {
                    // Each update replaces the whole map with the coordinates from the registered
                    // provider only.
                    cachedLocation = locationToMap(location, appContext);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };
            ((LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE)).requestLocationUpdates(locationProvider, 3000, 1, listener, Looper.getMainLooper());
            // The listener is recorded only after registration returns. If requestLocationUpdates
            // throws, locationListener stays null and the next call tries again.
            locationListener = listener;
            return cachedLocation;
        }
        // Reached when neither location permission is granted: nothing is registered and
        // cachedLocation is left as it was.
        return null;
    }

    /**
     * 获取 sim卡国家
     */
    public static String getSimCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The ISO code may be empty, for example with no SIM; getCountryCode then moves on to the
        // locale.
        String countryCode = tm.getSimCountryIso();
        Logger2.logInfo("LocationUtils", "sim 卡  国别  ： " + countryCode);
        return countryCode;
    }

    /**
     * 获取语言国家地区代码
     */
    public static String getLocaleCountry() {
        // Returned in the locale's own case, usually upper case such as "US"; only the log line
        // lowercases it.
        String countryCode = Locale.getDefault().getCountry();

        Logger2.logInfo("LocationUtils", "语言国家地区代码 ： " + countryCode.toLowerCase());
        return countryCode;
    }


    public static Map<String, String> locationToMap(Location location, Context context) {
        Map<String, String> map = new HashMap<>();
        // Coordinates are stored as decimal strings through string concatenation and parsed back
        // with Double.valueOf by getCountryCode.
        map.put("longitude", location.getLongitude() + "");
        map.put("latitude", location.getLatitude() + "");
        Logger2.logInfo("LocationUtils", "location------>经度为：" + map.get("longitude") + "纬度为:" + map.get("latitude"));


        return map;
    }

    /**
     * Picks the fix with the smallest accuracy radius among the enabled providers, e.g. GPS at 5 m
     * beats network at 30 m. On a tie the earlier provider is kept, and the age of a fix is not
     * considered.
     */
    public static Location getBestLastKnownLocation(LocationManager locationManager, Context context) {
        List<String> providers = locationManager.getProviders(true);

        // Without either location permission, no provider is queried and the result is null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location bestLocation = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            Logger2.logDebug("LocationUtils", "last known location, provider: %s, location: %s" + provider + location);

            // Providers with no cached fix are skipped; if every provider returns null, the result
            // is null.
            if (location == null) {
                continue;
            }

            if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                Logger2.logDebug("LocationUtils", "found best last known location: %s" + provider + location);
                bestLocation = location;
            }
        }
        return bestLocation;
    }

    public static String getCountryCodeFromCoords(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        String countryCode = null;
        try {
            // getFromLocation is a blocking call and is asked for at most one address.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Logger2.logInfo("LocationUtils", "经纬度国家码：" + addresses.get(0).getCountryCode().toLowerCase());
                // The code is lowercased, e.g. "US" becomes "us". A null country code on the
                // address throws NullPointerException, which only getCountryCode's catch handles.
                countryCode = addresses.get(0).getCountryCode().toLowerCase();
            }
        } catch (IOException e) {
        }
        return countryCode;
    }

    public static String getCountryCode(Context context){
        try {
            // Besides returning coordinates, this call may register the location listener on first
            // use.
            Map<String, String> location = LocationUtils.requestLocationInfo(context);
            if (location != null) {
                Logger2.logInfo("LocationUtils", " location " + location);
                String code = getCountryCodeFromCoords(context,
                        Double.valueOf(location.get("latitude")),
                        Double.valueOf(location.get("longitude")));
                if (!TextUtils.isEmpty(code)) {
                    return code;
                }
            }
            // Reached when there is no location map or geocoding gave nothing.
            String code = getSimCountryCode(context);
            if (!TextUtils.isEmpty(code)) {
                return code;
            }
            code = getLocaleCountry();
            if (!TextUtils.isEmpty(code)) {
                return code;
            }
        } catch (Exception e) {
            // An exception at any step skips the remaining fallbacks; e.g. a failure inside
            // geocoding returns "US" without trying the SIM or the locale.
            e.printStackTrace();
        }
        // This fallback is upper case, while the geocoder and SIM codes are lower case.
        return "US";
    }
}
