/*
 * Receives the Retrofit answer of a version check and chooses between offering the new version
 * and, for a check the user started, a toast. isManual is passed along so that the later steps
 * know the same.
 */
package com.pelvivel.jk.weather.internal.update;

import androidx.fragment.app.FragmentActivity;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.updateVersion.AppVersionEntity;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;
import com.pelvivel.jk.weather.updateVersion.VersionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of the version check: a newer version than the installed one is downloaded first and
 * offered once it is here (VersionUpdateUtil.checkDowloadApk); a manual check hears when there is
 * none or the check failed. The answer is handled on the main thread, whichever thread it came on.
 */
public class CheckVersionCallback implements Callback<AppVersionEntity> {
    /**
     * Public so that subclasses such as MajaCheckVersionCallback can reach the activity and the
     * manual flag.
     */
    public final FragmentActivity activity;
    public final boolean isManual;

    public CheckVersionCallback(FragmentActivity activity, boolean isManual) {
        this.activity = activity;
        this.isManual = isManual;
    }

    @Override
    public void onResponse(Call<AppVersionEntity> call, Response<AppVersionEntity> response) {
        // The body is read on the callback's thread, and only the decision moves to the UI thread.
        // A null body, as with an error status, falls through to the no-update branch.
        AppVersionEntity entity = response.body();
        activity.runOnUiThread(() -> {
            // The comparison is strictly greater, so a server version equal to the installed
            // version code counts as no update.
            if (entity != null && entity.getVersionSerialNo() > VersionUtils.getVersionCode(activity)) {
                onNewVersion(entity);
            } else if (isManual) {
                ToastUtils.setToastStrShort("已是最新版本");
            }
        });
    }

    /**
     * This is the step a subclass overrides to change what happens with a newer version.
     */
    public void onNewVersion(AppVersionEntity entity) {
        VersionUpdateUtil.checkDowloadApk(activity, entity, isManual);
    }

    @Override
    public void onFailure(Call<AppVersionEntity> call, Throwable t) {
        // Every check is logged, but only a manual one shows a toast, posted to the UI thread like
        // the success path.
        LogUtils.e(VersionUpdateUtil.TAG, "version check failed: " + t);
        if (isManual) {
            activity.runOnUiThread(() -> ToastUtils.setToastStrShort("检查更新失败"));
        }
    }
}
