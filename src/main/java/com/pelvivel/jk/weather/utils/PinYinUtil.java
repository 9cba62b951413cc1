/*
 * Turns Chinese characters into toneless, lower-case pinyin one character at a time, using
 * pinyin4j. Non-Chinese characters pass through unchanged.
 */
package com.pelvivel.jk.weather.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text in pinyin (pinyin4j), for header values that must be plain ASCII.
 */
public class PinYinUtil {

    /**
     * Each Chinese character becomes its first reading in lower case without tone ("小米" gives
     * "xiaomi"); other characters stay as they are.
     */
    public static String getFullSpell(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        // Only case and tone are set, so ü keeps pinyin4j's default form.
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder spell = new StringBuilder();
        // text must not be null; toCharArray would throw.
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                // pinyin4j returns null for a character that is not Chinese, such as "A" or "1".
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // If the format is rejected, the error is only printed and the character is kept
                // as it is.
                e.printStackTrace();
            }
            // A character with several readings takes the first one the library lists, so "重" may
            // not match its reading in context.
            spell.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return spell.toString();
    }
}
