/*
 * An eager singleton that holds the listener list and a main-thread Handler. checkAppUpdate
 * records the manual-check flag and the app code in ConfigHelper, enqueues the check, filters the
 * answer and passes a real upgrade to VersionUpdateHelper. The module's dialog and download code
 * then calls showDialog and the on-methods, which post each event to every listener on the main
 * thread. init must run first, because the check, download and reminder paths read the context it
 * stores in Constants.mContext.
 */
package com.quatatec.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.appupdate.bean.ShowInfoEntity;
import com.quatatec.appupdate.bean.UpgradeRequestEntity;
import com.quatatec.appupdate.bean.UpgradeResponseDataEntity;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.quatatec.appupdate.callbacks.UpgradeSdkListener;
import com.quatatec.appupdate.callbacks.UploadImagesListener;
import com.quatatec.appupdate.config.ConfigHelper;
import com.quatatec.appupdate.constant.Constants;
import com.quatatec.appupdate.helpers.VersionUpdateHelper;
import com.quatatec.appupdate.http.UpgradeService;
import com.quatatec.appupdate.utils.DownloadUtil;
import com.quatatec.appupdate.utils.LogUtils;
import com.quatatec.appupdate.utils.SpUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The upgrade module's entry: asks the server (GET /version/check) for a newer version, keeps its
 * answer in ConfigHelper and hands it to VersionUpdateHelper, which picks the dialog or the
 * download; the dialogs, downloads and their ends reach the listeners, on the main thread.
 */
public class UpdateManger {
    public static final String TAG = "UpdateManger";
    /** onCheckUpgradeFail's code when the installed version is the newest. */
    public static final int CODE_NEWEST = 0;
    /** onCheckUpgradeFail's code when the server could not be asked or did not answer. */
    public static final int CODE_FAILED = -1;

    private static final UpdateManger INSTANCE = new UpdateManger();
    /**
     * Copy-on-write: a listener added during a dispatch does not disturb the loop, which walks a
     * snapshot. There is no remove, so listeners stay for the life of the process.
     */
    private final List<UpgradeSdkListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper when the class loads, so post works from any thread, including
     * OssManager's download thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static UpdateManger getInstance() {
        return INSTANCE;
    }

    /** Keeps the app's context for the checks, downloads and installs. */
    public void init(Context context, boolean isDebug) {
        // Only the application context is kept, never the one passed in, so an Activity is not
        // held; isDebug is only logged.
        Constants.mContext = context.getApplicationContext();
        LogUtils.d(TAG, "init, debug " + isDebug);
    }

    public void addListener(UpgradeSdkListener listener) {
        // Null and duplicate listeners are dropped, so each listener hears each event once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Asks for a newer version than the request's. A newer one is kept (ConfigHelper and, as JSON,
     * the module's store) and its upgrade starts; else the listeners hear CODE_NEWEST.
     */
    public void checkAppUpdate(final UpgradeRequestEntity request, boolean isClickCheck) {
        // Both are set before the request is sent, because OssManager later reads the app code for
        // its size key.
        ConfigHelper.getInstance().setUserManualCheck(isClickCheck);
        ConfigHelper.getInstance().setAppCode(request.getAppNameCode());
        XNOkHttpWrapper.getInstance().getRetrofit().create(UpgradeService.class)
                .checkUpgrade(request.getPlatform(), request.getAppNameCode(), request.getChannel(),
                        request.getVersionCode(), request.getVersionName(), request.getBid())
                .enqueue(new Callback<UpgradeResponseDataEntity>() {
                    @Override
                    public void onResponse(Call<UpgradeResponseDataEntity> call, Response<UpgradeResponseDataEntity> response) {
                        // body() is null for a non-2xx status or an empty body; both count as a
                        // failed check.
                        UpgradeResponseDataEntity entity = response.body();
                        if (entity == null) {
                            checkFailed(CODE_FAILED, "检查更新失败");
                            return;
                        }
                        // Every decoded answer is reported as true here, before the version test,
                        // even when there turns out to be no upgrade; onFailure reports false.
                        for (UpgradeSdkListener listener : mListeners) {
                            listener.onStatitsData(true);
                        }
                        // Example: installed "120" and a server code of 121 with a url starts the
                        // upgrade; a server code of 120, or an empty url, gives CODE_NEWEST.
                        // parseInt throws for a non-numeric versionCode.
                        if (TextUtils.isEmpty(entity.getDownloadUrl())
                                || entity.getNewVersionCode() <= Integer.parseInt(request.getVersionCode())) {
                            checkFailed(CODE_NEWEST, "已是最新版本");
                            return;
                        }
                        // The answer is kept in ConfigHelper, and as JSON under
                        // UPGRADE_RESPONSE_DATA_ENTITY_KEY, before VersionUpdateHelper starts, so
                        // the upgrade path can find it.
                        ConfigHelper.getInstance().setConfig(entity);
                        SpUtils.putString(Constants.UPGRADE_RESPONSE_DATA_ENTITY_KEY, new Gson().toJson(entity));
                        VersionUpdateHelper.getInstance().startUpgradeProcess(Constants.mContext);
                    }

                    @Override
                    public void onFailure(Call<UpgradeResponseDataEntity> call, Throwable t) {
                        LogUtils.e(TAG, "check failed: " + t);
                        for (UpgradeSdkListener listener : mListeners) {
                            listener.onStatitsData(false);
                        }
                        checkFailed(CODE_FAILED, "检查更新失败");
                    }
                });
    }

    /** Uploads the pictures (POST /feedback/upload); the listener hears their addresses. */
    public void uploadImages(List<File> files, final UploadImagesListener listener) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Every file becomes one part named files, labelled image/jpeg whatever its actual format.
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file)));
        }
        XNOkHttpWrapper.getInstance().getRetrofit().create(UpgradeService.class).uploadImages(parts)
                .enqueue(new Callback<BaseResponse<List<String>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<String>>> call, Response<BaseResponse<List<String>>> response) {
                        BaseResponse<List<String>> body = response.body();
                        // A 200 whose BaseResponse is not a success, or has no data, still fails,
                        // and the message carries the HTTP code.
                        if (body != null && body.isSuccess() && body.data != null) {
                            listener.onSuccess(body.data);
                        } else {
                            listener.onFailed("upload refused: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<String>>> call, Throwable t) {
                        // String.valueOf turns a null message into the text null, so onFailed
                        // never receives null.
                        listener.onFailed(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Called straight from the Retrofit callback, not through post, so these listeners run on that
     * callback's thread.
     */
    private void checkFailed(int code, String desc) {
        for (UpgradeSdkListener listener : mListeners) {
            listener.onCheckUpgradeFail(code, desc);
        }
    }

    /** Downloads the kept version's APK (Constants.FRONT_DOWNLOAD or SILENT_DOWNLOAD). */
    public void downLoadApk(String downLoadType) {
        // Only forwards, with the context init stored; DownloadUtil decides what the type changes.
        DownloadUtil.downLoadApk(Constants.mContext, downLoadType);
    }

    public void showDialog(final ShowInfoEntity entity) {
        // The entity is captured for the posted lambda, and every listener gets the same instance.
        post(() -> {
            for (UpgradeSdkListener listener : mListeners) {
                listener.onShowDialog(entity);
            }
        });
    }

    /** A reminder is shown now: its time starts the reminder cycle. */
    public void onCloseButton() {
        VersionUpdateHelper.getInstance().saveNextHintTime(Constants.mContext);
    }

    /** There is a newer version: the app may mark it. */
    public void onShowNew() {
        post(() -> {
            for (UpgradeSdkListener listener : mListeners) {
                listener.onShowNew();
            }
        });
    }

    public void onStartDownloading() {
        post(() -> {
            for (UpgradeSdkListener listener : mListeners) {
                listener.onStartDownloading();
            }
        });
    }

    public void onProgress(final long progress, final long total) {
        // One post per call; OssManager calls this once per chunk read, so a large APK queues many
        // messages, each with its own progress and total.
        post(() -> {
            for (UpgradeSdkListener listener : mListeners) {
                listener.onProgress(progress, total);
            }
        });
    }

    public void onSuccess(final String filePath) {
        // filePath is the finished APK's path. It is sent after a download, and also when the APK
        // was already whole.
        post(() -> {
            for (UpgradeSdkListener listener : mListeners) {
                listener.onSuccess(filePath);
            }
        });
    }

    public void onFailed(final String appMessage, final String logMessage) {
        post(() -> {
            for (UpgradeSdkListener listener : mListeners) {
                listener.onFailed(appMessage, logMessage);
            }
        });
    }

    private void post(Runnable runnable) {
        // The runnable is queued even when called on the main thread, so listeners run after the
        // caller returns, in the order of posting.
        mHandler.post(runnable);
    }
}
