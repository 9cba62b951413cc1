package com.lorvivia.sdk.ad.inmobi.listener;

public interface IMBSplashListener {
}
