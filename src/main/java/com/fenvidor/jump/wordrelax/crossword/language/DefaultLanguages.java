/*
 * Fallback entry, US English, used when no other language applies.
 */
package com.fenvidor.jump.wordrelax.crossword.language;

public interface DefaultLanguages {
    Country DEFAULT_COUNTRY = new Country(
            "US",
            "en",
            "English",
            "Language");
}
