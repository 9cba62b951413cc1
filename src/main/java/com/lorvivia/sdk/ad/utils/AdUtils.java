package com.lorvivia.sdk.ad.utils;

public class AdUtils {
}
