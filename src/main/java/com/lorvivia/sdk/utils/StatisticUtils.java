package com.lorvivia.sdk.utils;

public class StatisticUtils {
}
