/*
 * Holds the context in which a feed adapter's ads are loaded.
 */
package com.quatatec.adengine;

import android.content.Context;

/**
 * The feed adapter's link to the engine: the context its ads load in.
 */
public class AdCommAdapter {
    public final Context mContext;

    public AdCommAdapter(Context context) {
        mContext = context;
    }
}
