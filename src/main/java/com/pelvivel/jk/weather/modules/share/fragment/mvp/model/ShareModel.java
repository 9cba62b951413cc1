/*
 * Model layer for the share screen in a fragment-scoped dependency graph: the injector supplies a
 * Gson and the Application, and onDestroy drops both after the base class has done its own
 * teardown.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.ShareContract;

@FragmentScope
public class ShareModel extends BaseModel implements ShareContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
