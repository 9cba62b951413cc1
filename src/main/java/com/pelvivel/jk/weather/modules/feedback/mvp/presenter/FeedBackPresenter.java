/*
 * Presenter that passes the model's group entity to the page, first whole and then as its two
 * lists. The four public fields are not read by the code here.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.modules.feedback.bean.QQGroupEntity;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The feedback page's presenter: hands the page the QQ groups it offers.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Makes two calls to the view, in order: showData with the whole entity, then showQQGroupList
     * with its lists. With FeedBackModel, both lists are null.
     */
    public void requestQqGroup() {
        QQGroupEntity data = mModel.getQqGroup();
        mRootView.showData(data);
        mRootView.showQQGroupList(data.qqGroupList, data.keyList);
    }
}
