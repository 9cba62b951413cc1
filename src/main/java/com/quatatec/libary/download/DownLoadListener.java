/*
 * Download lifecycle callbacks; DownIntentService treats taskError's argument as the failing
 * offset.
 */
package com.quatatec.libary.download;

public interface DownLoadListener {
    void taskStart();

    void progress(long currentOffset, long totalLength);

    void taskEnd();

    void taskError(long totalLength);
}
