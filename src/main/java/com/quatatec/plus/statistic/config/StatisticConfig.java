/*
 * The Holder instance reads the stored flag once, when it is first loaded; setLogEnabled changes
 * only the field and never writes to KvStorage.
 */
package com.quatatec.plus.statistic.config;

import com.quatatec.plus.statistic.storage.KvStorage;

/**
 * The statistics SDK's settings: whether it logs, as last switched on and kept under
 * "xn_key_open_log" (the device config screen's switch).
 */
public class StatisticConfig {
    public static final String KEY_OPEN_LOG = "xn_key_open_log";

    /**
     * Reading at construction needs AppContextHolder's context to be set already.
     */
    public boolean logEnabled = KvStorage.getDefault().decodeBool(KEY_OPEN_LOG);

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public static class Holder {
        public static final StatisticConfig INSTANCE = new StatisticConfig();
    }
}
