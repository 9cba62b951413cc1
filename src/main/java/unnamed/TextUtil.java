/*
 * Passes the text to AirQualityColors.safeText and returns its result.
 */
package unnamed;

/**
 * Text as shown: null as "".
 */
public class TextUtil {
    public static String safeText(String text) {
        return AirQualityColors.safeText(text);
    }
}
