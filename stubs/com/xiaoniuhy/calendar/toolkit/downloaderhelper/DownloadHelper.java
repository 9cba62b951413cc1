/*
 * Stand-in for the calendar SDK's DownloadHelper (com.xiaoniuhy.calendar.toolkit.downloaderhelper):
 * the SDK's queue of resource downloads. The stand-in SDK downloads nothing, so the queue the main
 * screen clears at its start is always empty.
 */
package com.xiaoniuhy.calendar.toolkit.downloaderhelper;

import java.util.ArrayList;
import java.util.List;

public class DownloadHelper {
    private static final DownloadHelper INSTANCE = new DownloadHelper();
    private final List<Object> mRequests = new ArrayList<>();

    public static DownloadHelper getInstance() {
        return INSTANCE;
    }

    public void clearAllRequest() {
        mRequests.clear();
    }
}
