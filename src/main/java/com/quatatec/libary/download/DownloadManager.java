package com.quatatec.libary.download;

import android.content.Context;
import android.text.TextUtils;

import e.p.a.a.i.d_2;
import e.p.a.c_2;
import e.p.a.g_2;
import e.p.a.h_2;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 文件下载管理
 */

public class DownloadManager {
    public c_2 task;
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
            file = context.getExternalCacheDir();
        } catch (Exception e) {
        }

        if (file == null) {
            file = context.getCacheDir();
        }
        return file;
    }

    private void initTask(Context context, String url, String filePath,
                          String fileName, boolean isWifiRequired, DownLoadListener loadListener) {
        listener = loadListener;
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("url is null");
        }
        File path;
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

        c_2.a_2 builder = new c_2.a_2(url, path);
        //文件名称
        builder.a(name);
        builder.b(16);
        builder.b(false);
        //是否只在wifi环境才下载
        builder.c(isWifiRequired);
        task = builder.a();
    }


    /**
     * 检查下载
     */
    public boolean checkDownLoad() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        h_2.a_2 cause = h_2.a(task);
        boolean isCompleted = cause == h_2.a_2.COMPLETED;
        return isCompleted;
    }

    /**
     * 下载文件
     */
    public void downloadFile(final DownLoadListener listener) {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        h_2.a_2 cause = h_2.a(task);
        boolean isCompleted = cause == h_2.a_2.COMPLETED;
        if (isCompleted) {
            if (listener != null) {
                listener.taskStart();
                listener.taskEnd();
            }
        } else {
            task.a(new d_2() {
                private long totalLength;

                @Override
                public void taskStart(c_2 task) {
                    if (listener != null) {
                        listener.taskStart();
                    }
                }

                @Override
                public void connectStart(c_2 task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectEnd(c_2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void infoReady(c_2 task, e.p.a.a.a.c_2 info, boolean fromBreakpoint, e.p.a.a.i.a.c_2.b_2 model) {
                    totalLength = info.h();
                }

                @Override
                public void progressBlock(c_2 task, int blockIndex, long currentBlockOffset, g_2 blockInfo) {

                }

                @Override
                public void progress(c_2 task, long currentOffset, g_2 taskSpeed) {
                    if (listener != null) {
                        listener.progress(currentOffset, totalLength);
                    }
                }

                @Override
                public void blockEnd(c_2 task, int blockIndex, e.p.a.a.a.a_2 info, g_2 blockSpeed) {

                }

                @Override
                public void taskEnd(c_2 task, e.p.a.a.b.a_2 cause, Exception realCause, g_2 taskSpeed) {
                    if (listener != null) {
                        if (cause != null && cause == e.p.a.a.b.a_2.COMPLETED) {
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
        return task.f().getPath();
    }

    public boolean isSameTaskPendingOrRunning() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        return h_2.d(task);
    }


    private DownloadManager(Context context, String url, String filePath, String fileName,
                            boolean isWifiRequired, DownLoadListener loadListener) {
        initTask(context, url, filePath, fileName, isWifiRequired, loadListener);
    }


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
