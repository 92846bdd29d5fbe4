/*
 * Returns the character at idx as a String, or "" when idx is past the end.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

public class StringCharUtils {

    public static String charAt(String str, int idx) {
        if (idx >= str.length()) return "";
        return str.substring(idx, idx + 1);
    }
}
