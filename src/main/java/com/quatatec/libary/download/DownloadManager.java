/*
 * Wraps one okdownload DownloadTask. The private constructor, reached only through Builder, works
 * out the target directory and file name and builds the task once. The instance then checks the
 * task's status and starts the download. downloadFile passes okdownload's speed-listener callbacks
 * on to the simpler DownLoadListener, keeping the total length from infoReady so that progress and
 * error callbacks can report it. checkDownLoad, downloadFile and isSameTaskPendingOrRunning throw
 * when task is null, but Builder.build always runs initTask, so a built instance already has one.
 */
package com.quatatec.libary.download;

import android.content.Context;
import android.text.TextUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 文件下载管理
 */

public class DownloadManager {
    /**
     * Built once in initTask and read by every later call; because the field is public it can be
     * replaced or cleared from outside, which the null checks below guard against.
     */
    public DownloadTask task;
    /**
     * Set from the builder, but downloadFile reports only to the listener passed as its argument,
     * which shadows this field inside that method.
     */
    public DownLoadListener listener;

    /**
     * 获取缓存路径
     *
     * @param context c
     * @return 缓存路径
     */
    public static File getParentFile(Context context) {
        File file = null;
        try {
            // getExternalCacheDir returns null when external storage is unavailable; any exception
            // is swallowed so that it leads to the same fallback.
            file = context.getExternalCacheDir();
        } catch (Exception e) {
        }

        // Falls back to the internal cache directory, so the caller gets a usable directory
        // whenever either lookup succeeds.
        if (file == null) {
            file = context.getCacheDir();
        }
        return file;
    }

    private void initTask(Context context, String url, String filePath,
                          String fileName, boolean isWifiRequired, DownLoadListener loadListener) {
        listener = loadListener;
        // An empty or null url fails fast here, so Builder.build throws instead of returning a
        // manager without a task.
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("url is null");
        }
        File path;
        // A null or empty filePath means the cache directory from getParentFile is used.
        if (TextUtils.isEmpty(filePath)) {
            path = getParentFile(context);
        } else {
            path = new File(filePath);
        }
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            // 取url最后一段作为文件名，为空时用时间戳命名
            name = url.substring(url.lastIndexOf("/") + 1);
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis() + ".apk";
            }
        }

        DownloadTask.Builder builder = new DownloadTask.Builder(url, path);
        //文件名称
        builder.setFilename(name);
        // Progress callbacks are throttled to at most one every 16 ms.
        builder.setMinIntervalMillisCallbackProcess(16);
        // With false, a completed file is fetched again if this task is enqueued; downloadFile
        // avoids that by checking the COMPLETED status itself first.
        builder.setPassIfAlreadyCompleted(false);
        //是否只在wifi环境才下载
        builder.setWifiRequired(isWifiRequired);
        task = builder.build();
    }


    /**
     * 检查下载
     */
    public boolean checkDownLoad() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        // Only COMPLETED gives true; idle, pending, running or unknown all count as not
        // downloaded.
        StatusUtil.Status cause = StatusUtil.getStatus(task);
        boolean isCompleted = cause == StatusUtil.Status.COMPLETED;
        return isCompleted;
    }

    /**
     * 下载文件
     */
    public void downloadFile(final DownLoadListener listener) {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        StatusUtil.Status cause = StatusUtil.getStatus(task);
        boolean isCompleted = cause == StatusUtil.Status.COMPLETED;
        // An already finished file gets taskStart and then taskEnd at once on the caller's thread,
        // with no progress calls, so callers see the same start/end pair as after a real download.
        if (isCompleted) {
            if (listener != null) {
                listener.taskStart();
                listener.taskEnd();
            }
        } else {
            task.enqueue(new DownloadListener4WithSpeed() {
                // Filled in by infoReady before progress is reported, so progress sends
                // currentOffset against it; it stays 0 if the task ends before the info arrives,
                // so a connection failure reports taskError(0).
                private long totalLength;

                @Override
                public void taskStart(DownloadTask task) {
                    if (listener != null) {
                        listener.taskStart();
                    }
                }

                @Override
                public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                    totalLength = info.getTotalLength();
                }

                @Override
                public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockInfo) {

                }

                @Override
                public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
                    if (listener != null) {
                        listener.progress(currentOffset, totalLength);
                    }
                }

                @Override
                public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {

                }

                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                    if (listener != null) {
                        // Any cause other than COMPLETED, such as an error or a cancel, goes to
                        // taskError with whatever total length is known; realCause is not passed
                        // on.
                        if (cause != null && cause == EndCause.COMPLETED) {
                            listener.taskEnd();
                        } else {
                            listener.taskError(totalLength);
                        }
                    }
                }
            });
        }
    }

    public String getFilePath() {
        // Directory plus the name resolved in initTask; the file is complete on disk only after
        // taskEnd.
        return task.getFile().getPath();
    }

    public boolean isSameTaskPendingOrRunning() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        // True while a task matching this one is queued or running in okdownload, so callers can
        // avoid enqueueing a duplicate.
        return StatusUtil.isSameTaskPendingOrRunning(task);
    }


    private DownloadManager(Context context, String url, String filePath, String fileName,
                            boolean isWifiRequired, DownLoadListener loadListener) {
        initTask(context, url, filePath, fileName, isWifiRequired, loadListener);
    }


    /**
     * url and context are fixed in the constructor, and the chainable setters fill in the rest,
     * which stay null or false until set.
     */
    public static class Builder {
        public final Context context;
        public DownLoadListener loadListener;
        public final String url;
        public boolean isOnlyWify = false;
        public String fileName;
        public String filePath;

        public Builder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        public DownloadManager build() {
            // Leaves all checks to initTask, so build throws RuntimeException when url is empty.
            return new DownloadManager(context, url, filePath, fileName, isOnlyWify, loadListener);
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * 设置下载地址，大文件建议保存本地
         *
         * @param filePath 存储地址
         */
        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setListener(DownLoadListener listener) {
            this.loadListener = listener;
            return this;
        }

        /**
         * @param onlyWify true则只在wify时候下载
         */
        public Builder setOnlyWify(boolean onlyWify) {
            this.isOnlyWify = onlyWify;
            return this;
        }
    }
}
