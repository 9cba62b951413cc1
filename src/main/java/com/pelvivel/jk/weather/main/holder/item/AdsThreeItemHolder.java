/*
 * Adds no fields or behavior of its own; the constructor only passes the item view on to
 * AdsHalfItemHolder.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * An ad row of the home list whose ad has three pictures; it is the ad row's layout and loading
 * (AdsHalfItemHolder), the ad's own view laid out as the network gives it.
 */
public class AdsThreeItemHolder extends AdsHalfItemHolder {
    public AdsThreeItemHolder(@NonNull View itemView) {
        super(itemView);
    }
}
