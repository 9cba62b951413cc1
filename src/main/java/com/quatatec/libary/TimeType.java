/*
 * String labels for the day periods that DateUtils.getTimeType returns.
 */
package com.quatatec.libary;

public interface TimeType {
    String Morning = "Morning";
    String AfterNoon = "AfterNoon";
    String Evening = "Evening";
}
