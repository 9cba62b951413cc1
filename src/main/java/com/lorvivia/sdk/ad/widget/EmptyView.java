package com.lorvivia.sdk.ad.widget;

public class EmptyView {
}
