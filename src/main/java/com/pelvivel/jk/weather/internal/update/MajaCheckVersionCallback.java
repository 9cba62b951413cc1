/*
 * A variant of CheckVersionCallback that keeps its response handling and replaces only the
 * newer-version step.
 */
package com.pelvivel.jk.weather.internal.update;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.updateVersion.AppVersionEntity;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;

/**
 * The version check that offers a newer version at once: its dialog shows, and its button
 * downloads the APK.
 */
public class MajaCheckVersionCallback extends CheckVersionCallback {

    public MajaCheckVersionCallback(FragmentActivity activity, boolean isManual) {
        super(activity, isManual);
    }

    @Override
    public void onNewVersion(AppVersionEntity entity) {
        // Calls shouwDialog instead of the parent's checkDowloadApk, passing the same activity and
        // manual flag.
        VersionUpdateUtil.shouwDialog(activity, entity, isManual);
    }
}
