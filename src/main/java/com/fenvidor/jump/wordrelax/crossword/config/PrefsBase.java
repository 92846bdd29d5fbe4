/*
 * Wraps one private SharedPreferences file, named by the subclass, with typed get and put helpers.
 * Writes use apply, so they change the in-memory preferences at once and reach disk
 * asynchronously.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;

public abstract class PrefsBase {
    private SharedPreferences prefs;

    /**
     * The application context must already be non-null at this point; the static singletons in
     * AppSettings and LuckyWheelConfig run this when their class initialises.
     */
    public PrefsBase(String name) {
        prefs = MoneyApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void clearAll() {
        // Removes every key in this file only, leaving other preference files and MMKV untouched.
        prefs.edit().clear().apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
