/*
 * Listener that reports each stage of an update to the host app: dialog requests, already-latest
 * notices, download start, progress against a total, success with a file path, and download or
 * check failures.
 */
package com.quatatec.appupdate.callbacks;

import com.quatatec.appupdate.bean.ShowInfoEntity;

public interface UpgradeSdkListener {

    //弹出更新窗口
    void onShowDialog(ShowInfoEntity entity);

    //显示提醒 用户已经最新版
    void onShowNew();

    //开始下载
    void onStartDownloading();

    //下载失败
    void onFailed(String appMessage, String logMessage);

    //下载成功
    void onSuccess(String curFilePathMd5);

    //下载进度
    void onProgress(long progress, long total);

    //检查更新失败
    void onCheckUpgradeFail(int code, String errorDesc);

    void onStatitsData(boolean isSuccess);
}
