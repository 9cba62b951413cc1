package com.lorvivia.sdk.ad.inmobi.widget;

public class CountDownView {
}
