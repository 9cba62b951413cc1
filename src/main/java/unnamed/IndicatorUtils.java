/*
 * x is half the given width plus index steps of unselectedSize plus spacing, so width 10, size 8,
 * spacing 4 and index 2 give 5 + 24 = 29. y is half the width.
 */
package unnamed;

/**
 * Where an indicator's dots sit: each dot's centre, the first half the widest dot in from the
 * left, the next ones a dot and a spacing further.
 */
public class IndicatorUtils {

    public static float coordinateX(IndicatorOptions options, float indicatorWidth, int index) {
        return indicatorWidth / 2f + index * (options.unselectedSize + options.spacing);
    }

    public static float coordinateY(float indicatorWidth) {
        return indicatorWidth / 2f;
    }
}
