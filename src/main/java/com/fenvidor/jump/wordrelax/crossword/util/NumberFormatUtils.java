/*
 * Formats numbers for display: integers with grouping separators, floats with 0, 1 or 2 decimals
 * depending on the value, and dollar prices with exactly two decimals.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class NumberFormatUtils {

    public static String formatGrouped(int num) {
        // DecimalFormat(String) uses the default locale's grouping symbol, e.g. 1234567 gives
        // "1,234,567" in an English locale.
        DecimalFormat format = new DecimalFormat("#,###");
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(num);
    }

    public static String formatFloat(float number) {
        // First rounded to three places by AmountFormatter.round.
        float n = (float) AmountFormatter.round(number, 3);
        // Whole values print without decimals, e.g. 5.0 gives "5".
        if ((int) n == n) {
            return (int) n + "";
        }
        // i holds the value in truncated hundredths. A zero last digit selects one decimal, e.g.
        // 1.5 gives 150 and "1.5", while 1.25 gives 125 and "1.25".
        int i = (int) (n * 100);
        if (i % 10 <= 0) {
            return String.format(Locale.ENGLISH, "%.1f", n) + "";
        }
        return String.format(Locale.ENGLISH, "%.2f", n) + "";
    }

    public static String formatNumber(float val) {
        return formatFloat(val);
    }

    public static String formatPrice(float val) {
        // Always two decimals with a leading "$", e.g. 3.5 gives "$3.50".
        return "$" + String.format(Locale.ENGLISH, "%.2f", val);
    }
}
