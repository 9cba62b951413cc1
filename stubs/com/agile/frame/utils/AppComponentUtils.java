/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves, written from the app's calls: the app component of the application a context belongs to.
 */
package com.agile.frame.utils;

import android.content.Context;

import com.agile.frame.di.component.AppComponent;
import com.jess.arms.base.BaseApplication;

public class AppComponentUtils {

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return (AppComponent) ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }
}
