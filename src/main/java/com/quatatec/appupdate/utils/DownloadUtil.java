/*
 * Prepares and launches the silent APK download. downLoadApk takes the URL from ConfigHelper,
 * works out a size with getCurFileSize, and passes both in a DownLoadBean to startDownloadService.
 * That method starts SilentDownloadService unless a running service matches the given name.
 * getCurFileSize and fileExist share the static curFileSize and compare files on disk with the APK
 * size saved in SpUtils for the current app code, version and channel.
 */
package com.quatatec.appupdate.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.appupdate.bean.DownLoadBean;
import com.quatatec.appupdate.config.ConfigHelper;
import com.quatatec.appupdate.constant.Constants;
import com.quatatec.appupdate.services.SilentDownloadService;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;

public class DownloadUtil {

    //路径
    public static final String DOWNLOAD_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() ;

    public static final String DOWNLOAD_PATH_APK = DOWNLOAD_PATH + "/Download/geekSdk_";
    /**
     * Shared result of the size checks: -1 when the APK on disk has the saved size; otherwise the
     * length of a kept shorter file, or 0 when nothing is kept.
     */
    public static long curFileSize = -1;

    public static final String TAG = "DownloadUtil";


    /**
     * Keeps the file only if it is shorter than the saved size. With 5,000,000 saved, a
     * 2,000,000-byte file gives 2,000,000, a 5,000,000-byte file is deleted and gives 0, and a
     * missing file gives 0.
     */
    public static long fileExist(File file, long oldfileSieze) {
        if (file.exists()) {
            curFileSize = file.length();
            if (curFileSize >= oldfileSieze) {
                curFileSize = 0;
                file.delete();
            }
        } else {
            curFileSize = 0;
        }
        return curFileSize;
    }
    public static synchronized void downLoadApk(Context context, String downLoadType) {
        com.quatatec.appupdate.http.utils.LogUtils.d(TAG,"xzbiao->downLoadApk()");

        if (context == null) {
            return;
        }
        String downloadUrl = ConfigHelper.getInstance().getUpgradeResponseDataEntity().getDownloadUrl();
        long fileSize = getCurFileSize();
        startDownloadService(context, new DownLoadBean(downloadUrl, fileSize, downLoadType));

    }


    public static final int DEFAULT_TIMEOUT = 10;
    public static long getCurFileSize() {
        Constants.filePath = ConfigHelper.getInstance().getCurFilePath();
        File file = new File(Constants.filePath);
        File Md5File = new File(ConfigHelper.getInstance().getCurFilePathMd5());
        // Saved full APK size, 0 when none was recorded. The key combines the app code, the new
        // version name and the channel id.
        long oldfileSieze = SpUtils.getLong(ConfigHelper.getInstance().getAppCode() + "_V" + ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName() + "_" + ConfigHelper.getInstance().getUpgradeResponseDataEntity().getChannelId() + "UPGRADE_APK_SIZE", 0);
        if (file.exists()) {
            com.quatatec.appupdate.http.utils.LogUtils.w("lpb", "文件存在");
            curFileSize = file.length();
            // A matching length means the download finished, so -1 is returned. Any other length
            // deletes the APK, and the result falls to the file at getCurFilePathMd5.
            if (curFileSize == oldfileSieze) {
                curFileSize = -1;
            } else {
                file.delete();
                //文件存在判断MD5文件是否存在逻辑
                fileExist(Md5File, oldfileSieze);
            }
        } else {
            com.quatatec.appupdate.http.utils.LogUtils.e("lpb", "文件不存在");
            //如果APK文件不存在，判断是否存在MD5文件
            fileExist(Md5File, oldfileSieze);
        }


        // Holds curFileSize as set above or inside fileExist, whose own return value is not used
        // here.
        return curFileSize;
    }


    /**
     * 计算字符串的MD5值(十六进制)
     */
    public static String getMD5String(String string) {
        try {
            // 得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            // Signum 1 keeps the digest positive. Leading zero digits are dropped, so the hex
            // string can be shorter than 32 characters. A null input throws inside the try and
            // yields null.
            return new BigInteger(1, digest.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 判断服务是否正在运行
     */
    public synchronized static boolean isServiceRunning(Context context, String serviceName) {
        if (context == null || TextUtils.isEmpty(serviceName)) {
            return false;
        }
        boolean isRunning = false;
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {

            // Looks at up to 1000 running services and matches each class name exactly against
            // serviceName.
            ArrayList<ActivityManager.RunningServiceInfo> rsiList = new ArrayList<>(mActivityManager.getRunningServices(1000));
            if (rsiList == null) {
                return false;
            }
            for (int i = 0; i < rsiList.size(); i++) {
                ActivityManager.RunningServiceInfo rsi = rsiList.get(i);
                if (rsi == null) {
                    continue;
                }

                if (rsi.service == null) {
                    continue;
                }

                String mName = rsi.service.getClassName().toString();
                Log.i("服务运行1：", "" + mName);

                if (TextUtils.isEmpty(mName)) {
                    continue;
                }


                if (mName.equals(serviceName)) {

                    isRunning = true;
                    break;

                }
            }

        }
        return isRunning;
    }



    public synchronized static void startDownloadService(Context context, DownLoadBean bean) {

        if(null == bean){
            return;
        }

        boolean result = isServiceRunning(context, SilentDownloadService.DOWNLOAD_SERVICE_NAME);
        if (result) {
            com.quatatec.appupdate.http.utils.LogUtils.e("下载服务正在运行");
            return;
        }

        Log.e("dkk", "===>开始静默下载...");

        Intent intent = new Intent(context, SilentDownloadService.class);
        intent.putExtra(SilentDownloadService.DOWNLOAD_SERVICE_NAME, bean);

        // From O on, the service is started as a foreground service; SilentDownloadService then
        // calls startForeground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        }else {
            context.startService(intent);
        }

    }

}
