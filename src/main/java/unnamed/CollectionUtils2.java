/*
 * Static helpers: null-safe emptiness checks for collections, maps and text, a length-limited
 * input with a live counter, and wrappers for logging and toasts.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collection;

/**
 * Emptiness checks and the small view, log and toast helpers of the feedback page.
 * CollectionUtils and CollectionUtils3 are other names of it.
 */
public class CollectionUtils2 {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(java.util.Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Limits the input to max characters and keeps counter showing "count/max". */
    public static void bindTextCounter(Context context, EditText input, TextView counter, int max) {
        // setFilters replaces the input's whole filter array, so any filters set earlier are lost.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // The counter is set now for text already present, because the watcher fires only on later
        // edits. For example, "hello" with max 200 shows 5/200.
        counter.setText(input.length() + "/" + max);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The LengthFilter keeps the length at or below max. Pasting 250 characters into a
                // max of 200 shows 200/200.
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    /**
     * log and logDebug both write at debug level through LogUtils.d.
     */
    public static void log(String msg) {
        LogUtils.d(msg);
    }

    public static void logDebug(String msg) {
        LogUtils.d(msg);
    }

    public static void logError(String msg) {
        LogUtils.e(msg);
    }

    /**
     * Always uses the short toast duration.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
