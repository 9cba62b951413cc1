/*
 * Process-wide holder for the application Context. It is a lazily created singleton whose init
 * must run before getContext, which otherwise throws.
 */
package com.quatatec.libary;

import android.content.Context;

import java.lang.ref.WeakReference;

public class CommLibary {

    public static volatile CommLibary INSTANCE = null;
    public static Context sContext = null;

    public Context mContext = null;
    public WeakReference<Context> mWeakContext = null;

    /**
     * Double-checked locking on the class together with the volatile field yields one instance
     * even when several threads make the first call at once.
     */
    public static CommLibary getInstance() {
        if (INSTANCE == null) {
            synchronized (CommLibary.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommLibary();
                }
            }
        }
        return INSTANCE;
    }

    public Context getContext() {
        if (mWeakContext == null) {
            throw new IllegalArgumentException("You cannot use on a null Context");
        }

        Context context = mWeakContext.get();
        if (context == null) {
            throw new IllegalArgumentException("You cannot use on a null Context");
        }
        return context;
    }

    public void init(Context ctx) {
        // Stores ctx.getApplicationContext() rather than ctx itself, so the static, strong and
        // weak fields all hold the application-wide context.
        sContext = ctx.getApplicationContext();
        mContext = sContext;
        mWeakContext = new WeakReference<Context>(mContext);
    }
}
