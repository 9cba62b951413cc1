/*
 * Adds no fields or behavior of its own; the constructor only passes the item view on to
 * AdsHalfItemHolder.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * An ad row of the home list whose ad has a large picture; it is the ad row's layout and loading
 * (AdsHalfItemHolder), the ad's own view laid out as the network gives it.
 */
public class AdsLargeItemHolder extends AdsHalfItemHolder {
    public AdsLargeItemHolder(@NonNull View itemView) {
        super(itemView);
    }
}
