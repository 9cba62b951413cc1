/*
 * Adds the new overlay first and only then removes the previous one held in the static sShown, so
 * a frame is always on the map during the swap. Because the field is static, whichever runnable
 * ran last owns the overlay that is shown.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import com.amap.api.maps2d.model.GroundOverlay;
import com.amap.api.maps2d.model.GroundOverlayOptions;

/**
 * Lays a radar frame over the map, in place of the frame shown before.
 */
public class GroundOverlayRunnable implements Runnable {
    /** The frame on the map now; one map screen shows at a time. */
    public static GroundOverlay sShown;
    public final WaterDetailActivity activity;
    public final GroundOverlayOptions options;

    public GroundOverlayRunnable(WaterDetailActivity activity, GroundOverlayOptions options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void run() {
        // Does nothing when the map is null or the activity is finishing, so a post that runs
        // after the screen closes adds nothing.
        if (activity.aMap == null || activity.isFinishing()) {
            return;
        }
        GroundOverlay shown = activity.aMap.addGroundOverlay(options);
        if (sShown != null) {
            sShown.remove();
        }
        sShown = shown;
    }
}
