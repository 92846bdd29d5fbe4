/*
 * Central store for the app's language choice. A static block loads the country list from the
 * language.json asset once per process, through MoneyApplication.getAppContext().
 * getCurrentCountry returns the stored choice; on first use it picks the country matching the
 * device language, or the default, and saves it. getLocale turns that country into a Locale.
 * applyLocale pushes it into an existing Resources configuration, and wrapContext builds a
 * configured Context from it on API 24 and above.
 */
package com.fenvidor.jump.wordrelax.crossword.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

public class LanguageManager {
    /**
     * The UI receives this same list, so checked flags set here and by the adapter land on shared
     * objects.
     */
    private static ArrayList<Country> countries;

    static {
        String json = readLanguageJson(MoneyApplication.getAppContext());
        // readLanguageJson gives empty text when the asset cannot be read, which leads to a
        // single-entry list holding the default country.
        if (TextUtils.isEmpty(json)) {
            countries = new ArrayList<>();
            countries.add(DefaultLanguages.DEFAULT_COUNTRY);
        } else {
            // Gson parses the JSON array into Country objects.
            countries = new Gson().fromJson(json, new TypeToken<ArrayList<Country>>() {}.getType());
        }
    }

    /**
     * Filled with each country's language code, in list order, by the constructor.
     */
    private static final ArrayList<String> LANGUAGE_CODES = new ArrayList<>();


    /**
     * Runs once through getInstance. It checks every entry whose language code equals the current
     * one; if two entries share a code, both are checked.
     */
    private LanguageManager() {
        Country c = getCurrentCountry();
        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);
            LANGUAGE_CODES.add(country.getShortLanguage());

            // Each entry needs a non-null short language here, or equals throws.
            country.setChecked(country.getShortLanguage().equals(c.getShortLanguage()));
        }
    }

    public static Context wrapContext(Context context) {
        // Only API 24 and above get a new context; older versions get the same context back and
        // depend on applyLocale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(context);
        }
        return context;
    }

    public static Country getCurrentCountry() {
        // A null default means nothing has been stored yet.
        Country res = AppStorage.getCurrentLanguage(null);
        if (res == null) {
            // Example: a device locale of fr_CA gives "fr", which selects the first entry whose
            // short language is "fr".
            Locale locale = getDefaultLocale();

            for (Country country : countries) {
                if (country.getShortLanguage().equals(locale.getLanguage())) {
                    res = country;
                    break;
                }
            }
            if (res == null) {
                res = DefaultLanguages.DEFAULT_COUNTRY;
            }
            // Saved so that later calls return this choice even if the device language changes.
            saveCountry(res);
        }
        return res;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context) {
        final Resources res = context.getResources();
        final Locale locale = getLocale();
        final Configuration configuration = res.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private static LanguageManager instance;

    public boolean isAvailable() {
        return true;
    }

    /**
     * Lazily creates the single instance, so the constructor's checked marking happens only once.
     */
    public static LanguageManager getInstance() {
        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Checks run in order. If the device locale's region equals the country's short name, the
     * device locale is returned as is, e.g. device en_US with stored US gives en_US. "CN" gives
     * zh_CN. "TW" and "HK" both give zh_TW. Otherwise language and region build a new Locale. If
     * either code is empty, the device default is returned.
     */
    public static Locale getLocale() {
        final Locale defaultLocale = getDefaultLocale();
        Country c = getCurrentCountry();
        String shortName = c.getShortName();
        String shortLanguage = c.getShortLanguage();
        if (defaultLocale.getCountry().equals(shortName)) {
            return defaultLocale;
        } else if ("CN".equals(shortName)) {
            return Locale.CHINA;
        } else if ("TW".equals(shortName) || "HK".equals(shortName)) {
            return Locale.TAIWAN;
        } else if (!TextUtils.isEmpty(shortLanguage) && !TextUtils.isEmpty(shortName)) {
            return new Locale(shortLanguage, shortName);
        }

        return Locale.getDefault();
    }


    public static String getLanguageCode() {
        Country c = getCurrentCountry();
        String shortLanguage = c.getShortLanguage();
        // Only French yields "fr"; any other language, e.g. "de", yields "en".
        return shortLanguage.equals("fr")?"fr":"en";
    }






    /**
     * Changes the given context's Resources in place; call it after saveCountry so getLocale sees
     * the new choice.
     */
    @SuppressWarnings("deprecation")
    public void applyLocale(Context context) {
        final Resources res = context.getResources();
        final DisplayMetrics dm = res.getDisplayMetrics();
        final Configuration configuration = res.getConfiguration();
        final Locale locale = getLocale();
        setConfigLocale(configuration, locale);

        // The layout direction follows the locale, so right-to-left languages mirror the layout.
        configuration.setLayoutDirection(locale);
        res.updateConfiguration(configuration, dm);
    }




    private static String readLanguageJson(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager asset = context.getAssets();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(asset.open("language.json")))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators; for JSON the dropped newlines are only
                    // whitespace.
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    @SuppressWarnings("deprecation")
    private void setConfigLocale(Configuration configuration, Locale locale) {
        // API 24 and above use setLocale; earlier versions write the deprecated locale field.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
    }

    /**
     * Persisted through AppStorage, where getCurrentCountry reads it back.
     */
    public static void saveCountry(Country res) {
        AppStorage.saveCurrentLanguage(res);
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public ArrayList<Country> getCountries() {
        return countries;
    }

}
