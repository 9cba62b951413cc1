/*
 * Static helpers with no shared state; each call converts its argument on its own.
 */
package unnamed;

import java.text.DecimalFormat;

/**
 * Turns measured air and weather values into whole numbers and short texts.
 */
public class AirValueConverter {
    /**
     * At most one decimal, without a trailing zero: 500.0 gives "500", 2.35 gives "2.4".
     */
    public static String formatDecimal(double value) {
        return new DecimalFormat("#0.#").format(value);
    }

    public static long toLong(double value) {
        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value);
    }

    /** A coordinate to two decimals (about a kilometre), to tell a moved position from the same. */
    public static double round(double value) {
        // Scaling and rounding back: 31.2368 becomes 3123.68, then 3124, then 31.24.
        return Math.round(value * 100) / 100.0;
    }
}
