/*
 * Single-method callback invoked when a download task ends.
 */
package com.quatatec.libary.download;

public interface DownLoadAdListener {
    void taskEnd();
}
