/*
 * One selectable language: region code, language code, display name and the title for the language
 * screen. Gson fills these from language.json using the serialized names. An in-memory checked
 * flag marks the language currently in use in the grid.
 */
package com.fenvidor.jump.wordrelax.crossword.language;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("short_name")
    private String mShortName;//us;
    @SerializedName("short_language")
    private String mShortLanguage;//en;
    @SerializedName("country_name")
    private String mCountryName;//English;
    @SerializedName("change_language_title")
    private String mChangeLanguageTitle;//Language;

    /**
     * No JSON key of its own; it defaults to false and is set by LanguageManager's constructor and
     * by the adapter's update.
     */
    private boolean checked = false;

    /**
     * Gives Gson a constructor to call before it fills the annotated fields.
     */
    public Country() {
    }

    public void setShortLanguage(String shortLanguage) {
        mShortLanguage = shortLanguage;
    }

    public void setShortName(String shortName) {
        mShortName = shortName;
    }

    /**
     * Used for the built-in fallback entry.
     */
    public Country(String shortName, String shortLanguage, String countryName, String changeLanguageTitle) {
        mShortName = shortName;
        mShortLanguage = shortLanguage;
        mCountryName = countryName;
        mChangeLanguageTitle = changeLanguageTitle;
    }

    public String getChangeLanguageTitle() {
        return mChangeLanguageTitle;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getShortLanguage() {
        return mShortLanguage;
    }

    public String getShortName() {
        return mShortName;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public String toString() {
        return "Country{" +
                "mShortName='" + mShortName + '\'' +
                ", mShortLanguage='" + mShortLanguage + '\'' +
                ", mCountryName='" + mCountryName + '\'' +
                ", checked=" + checked +
                ", mChangeLanguageTitle='" + mChangeLanguageTitle + '\'' +
                '}';
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
