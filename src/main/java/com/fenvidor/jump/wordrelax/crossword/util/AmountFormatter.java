package com.fenvidor.jump.wordrelax.crossword.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal rounding for money amounts. BigDecimal.valueOf goes through the decimal string, so a
 * float such as 0.35f rounds to 0.35 rather than 0.34.
 */
public class AmountFormatter {

    /**
     * Rounds half up to the given number of decimals: round(1.2345, 3) gives 1.235.
     */
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundTo(double value, int scale) {
        return round(value, scale);
    }

    /**
     * Rounds and drops trailing zeros, so 50.0 gives "50" and 0.25 with one decimal gives "0.3".
     */
    public static String formatAmount(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
