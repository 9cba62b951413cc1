/*
 * Finds the number at the start of a prize text with a regular expression.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a prize text of the turntable: its leading number is the part drawn large.
 */
public class TextSplitter {
    /**
     * Digits at the start, with at most one dot followed by digits: "12.5元" gives "12.5", "3.x"
     * gives "3".
     */
    private static final Pattern LEADING_NUMBER = Pattern.compile("^\\d+(\\.\\d+)?");

    /** The text's leading number ("7天会员" gives "7"), or "" when it starts otherwise. */
    public static String splitter(String text) {
        Matcher matcher = LEADING_NUMBER.matcher(text);
        // The ^ anchor makes find match only at the start; any other start yields "".
        return matcher.find() ? matcher.group() : "";
    }
}
