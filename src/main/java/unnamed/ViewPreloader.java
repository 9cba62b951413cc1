/*
 * Process-wide inflater of list cells, with a store of cell lists kept per key. getInstance builds
 * the single instance from the application context, so no activity is held. preload inflates a
 * cell at once and hands it to the callback; getPreloadedViews and release only read and drop the
 * lists kept per key.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands list cells to their rows: cells kept under a key (a city's area code) until the row takes
 * them, else a cell inflated at once and handed to the caller.
 */
public class ViewPreloader {
    private static ViewPreloader sInstance;
    private final Context mContext;
    private final Map<String, List<View>> mViews = new HashMap<>();

    private ViewPreloader(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ViewPreloader getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ViewPreloader(context);
        }
        return sInstance;
    }

    public interface Callback {
        void onPreloaded(View view, int resId, ViewGroup parent, int viewType);
    }

    /** The cells kept for a key, or null. */
    public List<View> getPreloadedViews(String key) {
        return mViews.get(key);
    }

    public void preload(int layoutId, ViewGroup parent, int viewType, Callback callback) {
        // Inflating with the parent's context keeps that context's theme; without a parent, the
        // application context is used. attachToRoot is false, so adding the cell is left to the
        // caller.
        View view = LayoutInflater.from(parent != null ? parent.getContext() : mContext).inflate(layoutId, parent, false);
        if (callback != null) {
            callback.onPreloaded(view, layoutId, parent, viewType);
        }
    }

    public void release(String key) {
        mViews.remove(key);
    }
}
