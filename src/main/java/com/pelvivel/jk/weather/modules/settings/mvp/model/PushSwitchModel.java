/*
 * Writes each push switch straight to the PreferenceHelper singleton under the caller's key. The
 * factory sets the injected Gson and Application after construction; saveSwitch reads neither.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

import javax.inject.Inject;

import unnamed.PreferenceHelper;

/**
 * Keeps the push switches in the app's main store (PreferenceHelper), where the pages and the push
 * set-up read them.
 */
public class PushSwitchModel extends BaseModel implements PushSwitchContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PushSwitchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void saveSwitch(String key, boolean open) {
        // A later write to the same key replaces the earlier value; the key is stored exactly as
        // given.
        PreferenceHelper.getInstance().putBoolean(key, open);
    }
}
