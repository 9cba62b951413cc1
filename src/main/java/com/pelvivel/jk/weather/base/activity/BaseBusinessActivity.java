/*
 * Calls setStatusBar right after AppCompatActivity's onCreate, so subclasses configure the status
 * bar in one overridable hook that does nothing by default.
 */
package com.pelvivel.jk.weather.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens that have no presenter. Each screen colours its status bar in
 * setStatusBar, which runs once the screen is created.
 */
public class BaseBusinessActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
    }

    /**
     * Runs inside onCreate, after super.onCreate has returned.
     */
    public void setStatusBar() {
    }
}
