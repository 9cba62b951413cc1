package com.lorvivia.sdk.ad.entity;

public class CommonListenerIntercept {
}
