/*
 * Sums floats and draws random values with both ends inclusive, creating a new Random on each
 * call.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import java.util.Random;

public class RandomUtils {
    public static float sumFloats(float... vertices) {
        float float0 = 0F;
        // With no arguments the sum is 0.
        for (float vertice : vertices)
            float0 += vertice;
        return float0;
    }

    public static float randomFloatHundredths(float min, float max) {
        int ia = (int) (min * 100);
        int ib = (int) (max * 100);
        // Both ends are inclusive, e.g. (0.2, 0.5) picks from 20 to 50 and returns 0.20 to 0.50.
        return (ia + new Random().nextInt(ib - ia + 1)) * 0.01f;
    }

    public static float randomFloatTenths(float min, float max) {
        int ia = (int) (min * 10);
        int ib = (int) (max * 10);
        // Works the same on a 0.1 grid, e.g. (1, 2) returns 1.0 to 2.0.
        return (ia + new Random().nextInt(ib - ia + 1)) * 0.1f;
    }

    public static int randomInt(int min, int max) {
        // Both ends are inclusive, e.g. (20, 50) can return 50. If max is less than min, nextInt
        // throws.
        return min + new Random().nextInt(max - min + 1);
    }
}
