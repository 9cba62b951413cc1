package com.lorvivia.sdk.ad.listener;

public class IAdRequestManager {
}
