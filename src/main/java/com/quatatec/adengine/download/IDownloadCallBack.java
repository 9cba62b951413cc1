/*
 * Download results keyed by DownloadInfo; DownloadUtils calls only onDownloadPending after
 * queuing, or onDownloadError with code -1.
 */
package com.quatatec.adengine.download;

public interface IDownloadCallBack {

    void onDownloadPending(DownloadInfo downloadInfo);

    void onDownloadSuccess(DownloadInfo downloadInfo);

    void onDownloadError(DownloadInfo downloadInfo, int code, String msg);

    void onDownloadPause(DownloadInfo downloadInfo);
}
