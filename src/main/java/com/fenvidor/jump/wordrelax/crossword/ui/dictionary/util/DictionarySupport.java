/*
 * Reports whether the English word dictionary applies: the language code is exactly "en" and
 * isWordDic returns true.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dictionary.util;

import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.language.LanguageManager;

public class DictionarySupport {

    public static boolean isEnglishAvailable() {
        return "en".equals(LanguageManager.getLanguageCode()) && AppPrefs.isWordDic();
    }
}
