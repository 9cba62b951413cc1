/*
 * Model that answers the group query without touching the repository.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.model;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.modules.feedback.bean.QQGroupEntity;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;

/**
 * The feedback page's model. No server route or setting of the app names QQ groups, so the entity
 * it gives has none and the page keeps the group row hidden.
 */
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public QQGroupEntity getQqGroup() {
        // A fresh, empty entity is returned each time, with both lists null.
        return new QQGroupEntity();
    }
}
