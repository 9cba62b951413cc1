/*
 * Reacts to a broadcast for the Calculate_Operate_Four download. It first clears the shared static
 * download-state flag in Constants. With an intent, it passes the task-id key and the file-path
 * key to DownloadUtils.downloadResult. Without one, or when anything throws, it calls
 * downloadDefeated with the path key alone.
 */
package com.pelvivel.jk.weather.main.broadcast.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.updateVersion.DownloadUtils;

public class CalculateOperateFourReceiver extends BroadcastReceiver {
    public String downloadFilePathKey = "";
    public String download_id_key = "";

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        LogUtils.w("lpb", "MainOperateBarReceiver");
        try {
            // The keys are assigned first inside the try, so the catch branch always passes the
            // real path key rather than the empty initial value.
            this.download_id_key = "Calculate_Operate_Four_DownloadTask";
            this.downloadFilePathKey = "Calculate_Operate_Four_DownloadFilePathKey";
            Constants.Calculate_Operate_Four_DownloadState = false;
            if (intent != null) {
                DownloadUtils.downloadResult(context, this.download_id_key, this.downloadFilePathKey);
            } else {
                DownloadUtils.downloadDefeated(this.downloadFilePathKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DownloadUtils.downloadDefeated(this.downloadFilePathKey);
        }
    }
}
