/*
 * Offers the app's bundled wallpaper once and reports the outcome to its caller through the
 * activity result. onCreate marks today as shown straight away, so the page counts as shown
 * whether the user sets the wallpaper, skips, or backs out. The set button logs a click, applies
 * the drawable and closes with RESULT_OK. Skip, or a failure while applying, closes with
 * RESULT_CANCELED. onResume and onPause bracket the page view for the statistics.
 */
package com.pelvivel.jk.weather.modules.wallpaper;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.quatatec.statistic.xnplus.NPConstant;
import com.quatatec.statistic.xnplus.NPEventBean;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.io.IOException;

import unnamed.LogUtils;
import unnamed.WallpaperUtils;

/**
 * The wallpaper page the splash opens (for a result) on the days the wallpaper config allows: the
 * app's wallpaper, which "set" makes the device's wallpaper; "skip" or back leave it as it is.
 * Either way the page closes and the splash goes on.
 */
public class WallpaperActivity extends BaseBusinessActivity {
    private static final String TAG = "WallpaperActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        WallpaperUtils.setShownToday();
        findViewById(R.id.tv_wallpaper_skip).setOnClickListener(v -> close(RESULT_CANCELED));
        findViewById(R.id.btn_set_wallpaper).setOnClickListener(this::setWallpaper);
    }

    private void setWallpaper(View view) {
        NPEventBean event = new NPEventBean();
        event.eventCode = NPConstant.EventCode.WALLPAPER_PAGE_CLICK;
        event.pageId = NPConstant.PageId.WALLPAPER_PAGE;
        event.elementContent = getString(R.string.wallpaper_set);
        // The click is logged before the wallpaper is applied, so it is counted even when applying
        // fails.
        NPStatistic.onClick(event);
        try {
            // setBitmap can throw IOException, and RuntimeException is caught too, so a failure
            // still closes the page with RESULT_CANCELED instead of leaving it open.
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper_default));
            close(RESULT_OK);
        } catch (IOException | RuntimeException e) {
            LogUtils.w(TAG, "wallpaper not set: " + e.getMessage());
            close(RESULT_CANCELED);
        }
    }

    private void close(int resultCode) {
        // setResult comes before finish so the caller receives this code when the page closes.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onViewPageEnd in onPause, so each visible stretch of the page is recorded as
        // one view.
        NPStatistic.onViewPageStart(NPConstant.PageId.WALLPAPER_PAGE);
    }

    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd(NPConstant.PageId.WALLPAPER_PAGE, "");
    }
}
