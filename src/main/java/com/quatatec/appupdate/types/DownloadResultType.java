/*
 * Four integer codes, 0 to 3, for how a download result is handled.
 */
package com.quatatec.appupdate.types;

public interface DownloadResultType {


    int HINT_INSTALL = 0;

    int JUDGE_HINT_CYCLE = 1;

    int FREE_FLOW_DIALOG = 2;

    int UN_DO = 3;


}
