/*
 * Stand-in for MVPArms' ThirdViewUtil (com.jess.arms.utils), written from the app's calls: binds a
 * holder's or view's ButterKnife fields and listeners to a view.
 */
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class ThirdViewUtil {

    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
