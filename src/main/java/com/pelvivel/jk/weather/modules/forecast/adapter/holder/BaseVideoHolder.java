/*
 * Declares the play hooks every row type provides; the static fields are one state shared by all
 * holders, not kept per list or per adapter.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the forecast video list that can play. One row plays at a time (sCurVideoPlayHolder);
 * a row the user tapped keeps playing while the list rests (sIsClicked); sIsDisable stops the
 * list from switching rows. The row view carries its holder as its tag, so the list finds it.
 */
public abstract class BaseVideoHolder extends RecyclerView.ViewHolder {
    public static BaseVideoHolder sCurVideoPlayHolder;
    public static boolean sIsClicked;
    public static boolean sIsDisable;

    /**
     * The position given at the last bind; it changes only when the row is bound again.
     */
    public int mPosition;
    /** The still shown over the player; the list switches to a row only while it is enabled. */
    public View mCoverView;

    public BaseVideoHolder(@NonNull View itemView) {
        super(itemView);
        // Tagging the row view with its holder lets code that has only the view reach the holder;
        // any other setTag on the row would break that.
        itemView.setTag(this);
    }

    /** Makes this row the playing one. */
    public abstract void changePlayerView();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroyed();

    /** Whether the row used the back press (e.g. to leave full screen). */
    public boolean onBackPressed() {
        return false;
    }
}
