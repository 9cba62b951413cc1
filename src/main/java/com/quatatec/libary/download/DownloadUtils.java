/*
 * Downloads files over HTTP with OkHttp and opens the package installer for them. Two static
 * download variants stream the response body to disk on OkHttp's callback thread and report
 * integer percent progress, the success path or the failure through OnDownloadListener. One writes
 * straight to the target; the other writes to a temp path and renames it when the body is
 * complete. downloadApp turns those callbacks into Handler messages. The singleton keeps a
 * DownLoadAdListener that downloadApk sets and installApp notifies just before the install intent
 * starts.
 */
package com.quatatec.libary.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import androidx.core.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载工具类
 */
public class DownloadUtils {

  public static final String TAG = "lpb";
  /**
   * 文件下载路径个数拼起来路径走的
   */
  public static final String DOWNLOAD_DIR = "Download";

  /**
   * Evaluated once when the class loads, so DOWNLOAD_PATH_APK is a fixed prefix under the shared
   * Download folder, and callers append the rest of the file name.
   */
  public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory()
        .getAbsolutePath();
  public static final String DOWNLOAD_PATH_APK =
        DOWNLOAD_PATH + "/" + DOWNLOAD_DIR + "/geekWeatherFission_";

  public static final int DEFAULT_TIMEOUT = 10;

  /**
   * Double-checked locking: volatile makes other threads see a fully built instance once the
   * reference is non-null, and the lock lets only one thread create it.
   */
  public static volatile DownloadUtils instance;
  /**
   * Shared by all downloadApk calls on the singleton; each call replaces the previous listener, so
   * only the latest one receives taskEnd from installApp.
   */
  public DownLoadAdListener downLoadAdListener;

  public static DownloadUtils getInstance() {
    if (instance == null) {
      synchronized (DownloadUtils.class) {
        if (instance == null) {
          instance = new DownloadUtils();
        }
      }
    }
    return instance;
  }

  public static void install(Context context, String path) {
    Log.d(TAG, "install: " + path);
    // Starting an activity from any Context works because createInstallIntent sets
    // FLAG_ACTIVITY_NEW_TASK.
    context.startActivity(createInstallIntent(context, path));
  }

  public static Intent createInstallIntent(Context context, String path) {
    Log.i(TAG, "开始执行安装: " + path);
    File file = new File(path);
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
      Log.d(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      Uri uri = FileProvider.getUriForFile(
            context, context.getPackageName() + ".fileprovider", file);
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
    } else {
      Log.d(TAG, "正常进行安装");
      intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
    }
    return intent;
  }

  public interface OnDownloadListener {
    /**
     * 下载成功
     */
    void onDownloadSuccess(String destDir);

    /**
     * @param progress 下载进度
     */
    void onDownloading(int progress);

    /**
     * 下载失败
     */
    void onDownloadFailed(Exception e);
  }

  /**
   * Writes the body straight to downLoadPath after creating its parent directories and the file;
   * every listener call runs on OkHttp's background thread, and a null listener is allowed.
   */
  public static void download(final String url,
      final String downLoadPath,
      final OnDownloadListener listener) {

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Only the connect timeout is set, to 10 seconds; read and write timeouts keep OkHttp's
    // defaults.
    builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

    OkHttpClient okHttpClient = builder.build();
    final Request request = new Request.Builder().url(url).build();
    final Call call = okHttpClient.newCall(request);
    if (call.isExecuted()) {
      return;
    }
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        //下载失败
        if (listener != null) {
          listener.onDownloadFailed(e);
        }
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[8384]; //增大读取缓存
        int len = 0;
        FileOutputStream fos = null;
        long downloadLen = 0;
        try {
          // A non-2xx response becomes an IOException, so it reaches the same onDownloadFailed
          // path as stream errors, and the response is still closed in finally.
          if (!response.isSuccessful()) {
            throw new IOException("Unexpected code " + response.code());
          }
          //目标文件所在目录
          String apkPath = isExistDir(downLoadPath);
          is = response.body().byteStream();
          //获取下载文件的总大小
          long total = response.body().contentLength();

          Log.d(TAG, "total--->" + total);
          File file = new File(apkPath);
          fos = new FileOutputStream(file);
          while ((len = is.read(buf)) != -1) {
            fos.write(buf, 0, len);
            downloadLen += len;
            // The percent is bytes so far over contentLength, computed in float; for example,
            // 4,000 of 10,000 bytes gives 40. onDownloading fires after every read, so the same
            // value repeats many times.
            int progress = (int) (downloadLen * 1.0f / total * 100);
            //下载进度
            if (listener != null) {
              listener.onDownloading(progress);
            }
          }
          fos.flush();
          //下载完成
          if (listener != null) {
            listener.onDownloadSuccess(apkPath);
          }
        } catch (Exception e) {
          if (listener != null) {
            listener.onDownloadFailed(e);
          }
        } finally {
          try {
            if (is != null) {
              is.close();
            }
          } catch (IOException e) {
          }
          try {
            if (fos != null) {
              fos.close();
            }
          } catch (IOException e) {
          }
          // Closing the response releases the connection even when reading failed partway.
          response.close();
        }
      }
    });
  }

  @NonNull
  private String getNameFromUrl(String url) {
    return url.substring(url.lastIndexOf("/") + 1);
  }

  public static void downloadApp(final Handler handler, String url, String filePath) {
    Log.d(TAG, "----download url:" + url);
    download(url, filePath, new OnDownloadListener() {
      @Override
      public void onDownloadSuccess(String destDir) {
        Log.d(TAG, "------download success file path:" + destDir);
        // Message codes used here: 1001 carries the saved path in obj, 1000 carries the progress
        // in arg1, and 1002 carries the error message in obj.
        handler.sendMessage(handler.obtainMessage(1001, destDir));
      }

      @Override
      public void onDownloading(int progress) {
        Log.d(TAG, "------download progress:" + progress);
        // Drops progress updates while an earlier 1000 message is still queued, but always sends
        // 100, so the handler is sure to see the final value.
        if (!handler.hasMessages(1000) || progress == 100) {
          handler.sendMessage(handler.obtainMessage(1000, progress, 0));
        }
      }

      @Override
      public void onDownloadFailed(Exception e) {
        Log.e(TAG, "------download failed:" + e.getMessage());
        handler.sendMessage(handler.obtainMessage(1002, e.getMessage()));
      }
    });
  }

  /**
   * 目标文件所存储的文件夹路径是否存在，不存在则创建
   */
  public static String isExistDir(String saveDir) throws IOException {
    //下载位置
    File downloadFile = new File(saveDir);
    // Creates missing parent directories, then an empty file at saveDir if none exists, and
    // returns saveDir unchanged for use as the output path. An existing file is left in place here
    // and is truncated when FileOutputStream opens it.
    if (!downloadFile.getParentFile().exists()) {
      //不存在，创建目录
      downloadFile.getParentFile().mkdirs();
    }
    File file = new File(saveDir);
    if (!file.exists()) {
      //文件不存在，创建文件
      file.createNewFile();
    }
    return saveDir;
  }

  /**
   * @param filePath 下载目录全路径
   */
  public static boolean existsFile(String filePath) {
    File file = new File(filePath);
    // False for directories as well as for missing paths.
    return file.exists() && file.isFile();
  }

  public static boolean deleteSingleFile(String filePath) {
    File file = new File(filePath);
    // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
    if (file.exists() && file.isFile()) {
      // True only when the path was an existing regular file and delete succeeded; directories are
      // never removed.
      if (file.delete()) {
        return true;
      }
      return false;
    } else {
      return false;
    }

  }

  /**
   * 下载Apk
   * 回调DownLoadAdListener接口
   */
  public void downloadApk(DownloadParameter parameter, DownLoadAdListener loadAdListener) {
    // Stores the listener on the singleton before starting DownIntentService with the parameter;
    // installApp reports taskEnd to it later.
    downLoadAdListener = loadAdListener;
    DownIntentService.startDownIntentService(parameter);


  }

  //安装
  public void installApp(Context context, String filePath) {
    Log.d(TAG, "install: " + filePath);
    // taskEnd is signalled before the installer starts, and the listener is kept, so a repeated
    // install notifies it again.
    if (downLoadAdListener != null) {

      downLoadAdListener.taskEnd();
    }
    context.startActivity(DownloadUtils.createInstallIntent(context, filePath));
  }

  /**
   *
   * @param url http url
   * @param fileTempPath 先下载到此文件, 完毕后将rename
   * @param filePath 下载目录全路径
   * @param listener 委托
   */
  public static void download(final String url, final String fileTempPath, final String filePath,
        final OnDownloadListener listener) {

    // Same flow as the three-argument download, except that the body goes to fileTempPath and is
    // renamed to filePath only after the whole stream has been written. Unlike that variant, this
    // one calls listener without a null check, so it must be non-null.
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

    OkHttpClient okHttpClient = builder.build();
    final Request request = new Request.Builder().url(url).build();
    final Call call = okHttpClient.newCall(request);
    if (call.isExecuted()) {
      return;
    }
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        //下载失败
        listener.onDownloadFailed(e);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[8384]; //增大读取缓存
        int len = 0;
        FileOutputStream fos = null;
        long downloadLen = 0;
        //临时文件
        File tempFile = null;
        try {
          if (!response.isSuccessful()) {
            throw new IOException("Unexpected code " + response.code());
          }
          //目标文件所在目录
          isExistDir(fileTempPath);
          is = response.body().byteStream();
          //获取下载文件的总大小
          long total = response.body().contentLength();

          Log.d(TAG, "total--->" + total);
          tempFile = new File(fileTempPath);
          fos = new FileOutputStream(tempFile);
          while ((len = is.read(buf)) != -1) {
            fos.write(buf, 0, len);
            downloadLen += len;
            int progress = (int) (downloadLen * 1.0f / total * 100);
            //下载进度
            listener.onDownloading(progress);
          }
          fos.flush();

          //将文件重命名
          isExistDir(filePath);
          // The isExistDir call just before makes sure the target's directory exists, and leaves
          // an empty file there, before the temp file is renamed onto that path.
          tempFile.renameTo(new File(filePath));

          //下载完成
          listener.onDownloadSuccess(filePath);
        } catch (Exception e) {
          listener.onDownloadFailed(e);
        } finally {
          try {
            if (is != null) {
              is.close();
            }
          } catch (IOException ignored) {
          }
          try {
            if (fos != null) {
              fos.close();
            }
          } catch (IOException ignored) {
          }
          response.close();
        }
      }
    });
  }
}
