/*
 * getConfig returns the shared StatisticConfig holder instance, so every caller sees the same
 * flag; the core keeps no state of its own.
 */
package com.quatatec.plus.statistic.core;

import com.quatatec.plus.statistic.config.StatisticConfig;

/**
 * The statistics SDK's core, which holds its settings.
 */
public class StatisticCore {
    private static final StatisticCore INSTANCE = new StatisticCore();

    public static StatisticCore getInstance() {
        return INSTANCE;
    }

    public StatisticConfig getConfig() {
        return StatisticConfig.Holder.INSTANCE;
    }
}
