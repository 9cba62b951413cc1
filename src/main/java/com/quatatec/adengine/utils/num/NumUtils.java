/*
 * Draws a uniform random integer between two bounds and returns it as decimal text.
 */
package com.quatatec.adengine.utils.num;

import java.util.Random;

public class NumUtils {
    private static final Random RANDOM = new Random();

    /** A random number from min to max, as text. */
    public static String getRandowNum(int max, int min) {
        // Example: max 5, min 3 gives nextInt(3), so 0 to 2 plus 3, that is 3 to 5. When max is
        // below min, Math.max keeps the bound at 1, so the result is always min.
        return String.valueOf(min + RANDOM.nextInt(Math.max(1, max - min + 1)));
    }
}
