/*
 * Sets a formula on a TextView with every digit drawn as a smaller, lowered character. It works on
 * SpannableString spans, one digit at a time.
 */
package com.pelvivel.jk.weather.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.widget.TextView;

/**
 * Chemical formulas as they are written: the digits of "SO2", "NO2" and "O3" set as smaller
 * subscripts.
 */
public class SubscriptUtils {
    public static void setSubScript(TextView textView, String formula) {
        // A null view or formula is ignored, so callers need no checks.
        if (textView == null || formula == null) {
            return;
        }
        SpannableString text = new SpannableString(formula);
        for (int i = 0; i < formula.length(); i++) {
            // Every digit is marked, wherever it is: "SO2" marks index 2, and "PM2.5" would mark
            // both 2 and 5.
            if (Character.isDigit(formula.charAt(i))) {
                text.setSpan(new SubscriptSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // SubscriptSpan lowers the baseline and RelativeSizeSpan(0.6f) draws the digit at
                // 60% size; both cover the one character [i, i+1).
                text.setSpan(new RelativeSizeSpan(0.6f), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
    }
}
