/*
 * Stores and reads whether the user is organic, as one boolean in the private
 * "_statistical_lib_preference" preferences; a missing value counts as organic.
 */
package com.fenvidor.jump.wordrelax.crossword.statistical;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;

public class UserNatPrefs {
    private static final String PREFS_KEY_USER_NAT = "PREFS_KEY_USER_NAT";
    public static boolean isNatMissing(Context context){
        return !getPrefs(context).contains(PREFS_KEY_USER_NAT);
    }
    public static void setUserNat(Context context, boolean isNat)
    {
        getPrefs(context).edit().putBoolean(PREFS_KEY_USER_NAT, isNat).apply();
    }

    public static String getNatLabel(Context context) {
        // An unset key reads as true, so a new install reports "organic".
        return getPrefs(context).getBoolean(PREFS_KEY_USER_NAT, true)?"organic":"non-organic";
    }

    public static boolean isOrganicUser(Context context) {
        // A non-empty user type from UserDataManager takes priority: only the exact string
        // "organic" counts, so "non-organic" or "Organic" give false; an empty or null type falls
        // back to the stored flag.
        String afReferrer = UserDataManager.getUserData().getUserType();
        if (TextUtils.isEmpty(afReferrer)) {
            return getPrefs(context).getBoolean(PREFS_KEY_USER_NAT, true);
        } else {
            return "organic".equals(afReferrer);
        }
    }

    private static SharedPreferences getPrefs(Context context){
        return context.getSharedPreferences("_statistical_lib_preference", 0);
    }
}
