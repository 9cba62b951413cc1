/*
 * Integer step codes 1, 2, 3 and 11 for states checked around network changes.
 */
package com.quatatec.appupdate.types;

public interface DynamicNetBeforeState {

    int JUDGE_IS_ONLY_WIFI_STEP = 1;

    int JUDGE_WIFI_DOWNLOAD_HINT_STEP = 2;

    int JUDGE_WITHIN_REMIND_CYCLE_STEP = 3;

    int FORCE_UPGRADE_DOWNLOADING = 11;


}
