// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig).
// There is no config server here: values are the in-app defaults read from the XML resource
// (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>), and a fetch
// completes with nothing new.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig sInstance;

    private final Map<String, String> mValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaults(int resourceId) {
        // The real SDK gets a context from its own start-up provider; the app's is used here.
        XmlResourceParser parser = MoneyApplication.getAppContext().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        // An empty <value/> stands for the empty string.
                        mValues.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A broken defaults file is logged; the entries read before the fault stay.
            Log.e("FirebaseRemoteConfig", "Cannot read the defaults resource", e);
        } finally {
            parser.close();
        }
    }

    // Nothing new is ever fetched, so nothing is activated: the task succeeds with false.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    // A key with no value gives the empty string.
    public String getString(String key) {
        String value = mValues.get(key);
        return value != null ? value : "";
    }

    // A key with no value, or one that is not a whole number, gives 0.
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
