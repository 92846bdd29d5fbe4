/*
 * Random floats on a 0.01 grid, drawn from one shared Random instance.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import java.util.Random;

public class RandomRangeUtils {
    private final static Random RANDOM = new Random();

    public static float randomFloat(float min, float max) {
        int ia = (int) (min * 100);
        int ib = (int) (max * 100);
        // Bounds are truncated to hundredths and max is exclusive, e.g. (0.1, 0.5) picks from 10
        // to 49 and returns 0.10 to 0.49.
        return randomInt(ia, ib) * 0.01f;
    }

    public static int randomInt(int min, int max) {
        // min is inclusive and max exclusive. max must exceed min, or nextInt throws
        // IllegalArgumentException.
        return RANDOM.nextInt(max - min) + min;
    }
}
