/*
 * Routed subclass of WebpageActivity under its own path that adds no behaviour, so it renders and
 * reports like its parent.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/WebpageInnerActivity")
public class WebpageInnerActivity extends WebpageActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
