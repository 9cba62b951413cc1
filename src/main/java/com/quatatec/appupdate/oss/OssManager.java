/*
 * downLoad decides whether a transfer is needed, runs download synchronously, then reports through
 * UpdateManger, which posts to the main thread. download streams the response into the partial
 * file, resuming with an HTTP Range request when asked, and renames the file over the APK.
 * ConfigHelper supplies both file paths and the version data for the size key, so a checked answer
 * must be kept there before a download starts.
 */
package com.quatatec.appupdate.oss;

import android.content.Context;

import com.quatatec.appupdate.config.ConfigHelper;
import com.quatatec.appupdate.constant.Constants;
import com.quatatec.appupdate.manager.UpdateManger;
import com.quatatec.appupdate.utils.LogUtils;
import com.quatatec.appupdate.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the kept version's APK from its url: into the partial file (ConfigHelper's MD5 name),
 * going on after the bytes already there, then moved to the APK's own name with its size stored,
 * which is how the module knows it has the whole APK. Runs on the caller's (the service's) thread;
 * its start, progress and end reach UpdateManger's listeners.
 */
public class OssManager {
    public static final String TAG = "OssManager";
    /**
     * volatile makes the double-checked locking publish a fully built instance to other threads.
     */
    private static volatile OssManager sInstance;
    private final Context mContext;
    /**
     * One client serves every download, with OkHttp's default timeouts.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    private OssManager(Context context) {
        // Only the first caller's context is used, as its application context; contexts passed
        // later are ignored.
        this.mContext = context.getApplicationContext();
    }

    public static OssManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OssManager.class) {
                if (sInstance == null) {
                    sInstance = new OssManager(context);
                }
            }
        }
        return sInstance;
    }

    /** offset: the bytes of the partial file to keep, -1 when the whole APK is here already. */
    public void downLoad(String url, long offset, String downLoadType) {
        ConfigHelper config = ConfigHelper.getInstance();
        File apk = new File(config.getCurFilePath());
        UpdateManger manager = UpdateManger.getInstance();
        try {
            // A download runs when an offset is given or the APK is missing; -1 with an existing
            // APK skips straight to onSuccess. With -1 and no APK, Math.max starts the download
            // from byte 0.
            if (offset != -1L || !apk.exists()) {
                manager.onStartDownloading();
                download(url, Math.max(offset, 0), new File(config.getCurFilePathMd5()), apk);
                // Key example: app code w, version 2.0 and channel c1 give
                // w_V2.0_c1UPGRADE_APK_SIZE. The size is the renamed APK's length and is written
                // only after a download.
                SpUtils.putLong(config.getAppCode() + "_V" + config.getUpgradeResponseDataEntity().getNewVersionName() + "_"
                        + config.getUpgradeResponseDataEntity().getChannelId() + "UPGRADE_APK_SIZE", apk.length());
            }
            LogUtils.d(TAG, downLoadType + " done: " + apk);
            manager.onSuccess(apk.getPath());
        } catch (IOException e) {
            LogUtils.e(TAG, "download failed: " + e);
            manager.onFailed("下载失败，请稍后重试", e.toString());
        } finally {
            // Cleared on every exit, whether the download succeeds or fails.
            Constants.UPGRADE_APK_DOWNLOADING = false;
        }
    }

    private void download(String url, long offset, File partial, File apk) throws IOException {
        File dir = partial.getParentFile();
        // Creates a missing folder; if that fails, the download ends as an IOException.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("no folder " + dir);
        }
        Request.Builder request = new Request.Builder().url(url);
        // Sends a Range header only for a positive offset; an offset of 0 asks for the whole file.
        if (offset > 0) {
            request.header("Range", "bytes=" + offset + "-");
        }
        try (Response response = mClient.newCall(request.build()).execute()) {
            // A non-2xx status, such as 416 for a range past the end, fails the download.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // Appends only when the server answers 206. A 200 to a range request carries the whole
            // file, so the partial file is overwritten from zero. Example: offset 1000 and a 206
            // with 4000 bytes give done 1000 and total 5000.
            boolean append = offset > 0 && response.code() == 206;
            long done = append ? offset : 0;
            long total = done + response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(partial, append)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; progress is
                // reported after every chunk written.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    UpdateManger.getInstance().onProgress(done, total);
                }
            }
        }
        // && binds tighter than ||, so an old APK that cannot be deleted fails without a rename
        // attempt; otherwise the rename itself must succeed. The response is already closed at
        // this point.
        if (apk.exists() && !apk.delete() || !partial.renameTo(apk)) {
            throw new IOException("cannot move " + partial + " to " + apk);
        }
    }
}
