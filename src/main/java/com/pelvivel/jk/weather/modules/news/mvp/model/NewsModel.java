/*
 * Declares the news feature's model as a Dagger module whose injected constructor only hands the
 * repository manager to the BaseModel superclass.
 */
package com.pelvivel.jk.weather.modules.news.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.NewsContract;

@dagger.Module
public class NewsModel extends BaseModel implements NewsContract.Model {
    public static final String TAG = "NewsModel";

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
