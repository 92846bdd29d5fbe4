/*
 * Stores the music and sound toggles in their own shared preferences file through the PrefsBase
 * helpers. Callers reach it through the single static instance, and each toggle reads as enabled
 * until a setter stores false.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

public class AppSettings extends PrefsBase {
    private static final AppSettings instance = new AppSettings("com.fenvidor.jump.wordrelax.crossword.APPSETTING_PREF");

    public AppSettings(String name) {
        super(name);
    }

    public static AppSettings getInstance() {
        return instance;
    }

    public void setMusicEnabled(boolean enable) {
        putBoolean("pref_key_music", enable);
    }

    public boolean isMusicEnabled() {
        return getBoolean("pref_key_music", true);
    }

    public boolean isSoundEnabled() {
        return getBoolean("pref_key_sound", true);
    }

    public void setSoundEnabled(boolean enable) {
        putBoolean("pref_key_sound", enable);
    }
}
