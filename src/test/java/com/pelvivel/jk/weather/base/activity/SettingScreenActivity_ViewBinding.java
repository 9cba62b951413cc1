package com.pelvivel.jk.weather.base.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class SettingScreenActivity_ViewBinding implements Unbinder {
    private SettingScreenActivity target;

    public SettingScreenActivity_ViewBinding(SettingScreenActivity target, View source) {
        this.target = target;
        target.next = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'next'", Button.class);
    }

    @Override
    public void unbind() {
        target.next = null;
        target = null;
    }
}
