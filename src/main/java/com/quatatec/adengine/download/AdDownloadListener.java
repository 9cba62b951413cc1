/*
 * Ad APK download callbacks; DownloadUtils calls only adDownloadStart and adDownloadError.
 */
package com.quatatec.adengine.download;

public interface AdDownloadListener {

    void adDownloadStart();

    void adDownloadError();

    void adDownloadFinished();

    void adDownloadPause();
}
