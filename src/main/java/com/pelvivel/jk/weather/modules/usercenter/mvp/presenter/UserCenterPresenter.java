/*
 * Backs the user-center fragment with three server requests: checking whether the locally stored
 * token is still valid, loading the operation-slot list and requesting operation config data for a
 * page. Each request runs a model stream on the IO scheduler and observes it on the main thread
 * through a dedicated observer that receives this presenter and the error handler. Only the
 * slot-list request is bound to the view lifecycle, so its subscription is disposed along with the
 * view. The helper getSelfAdInfo needs no request; it flattens the caller's ad groups into a
 * comma-separated id string.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AdGroup;
import unnamed.CheckTokenObserver;
import unnamed.OperateConfigObserver;
import unnamed.UserCenterContract;
import unnamed.YunyingCenterObserver;

@FragmentScope
public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询本地token有效性
     */
    public void checkToken() {
        mModel.checkToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckTokenObserver(UserCenterPresenter.this, mErrorHandler));
    }

    /**
     * 获取运营位数据
     */
    public void getYunyingCenterList(boolean showMyMessageList) {

        // The request itself does not use showMyMessageList; the flag is carried to the observer
        // so that result handling can depend on it.
        mModel.getYunyingCenterList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new YunyingCenterObserver(UserCenterPresenter.this, mErrorHandler, showMyMessageList));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestContent(String pageId, List<AdGroup> adsInfosBeanList, boolean isRefresh) {
        // Only pageId goes to the model; pageId, isRefresh and the caller's ad group list all
        // travel to the observer.
        mModel.requestOperateConfigData(pageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OperateConfigObserver(UserCenterPresenter.this, mErrorHandler, pageId, isRefresh, adsInfosBeanList));
    }

    /**
     * Walks every group and every ad inside it in list order, appending each content id and a
     * comma, then removes the trailing comma. For example, groups [[a, b], [c]] give "a,b,c". Null
     * or empty input returns "" immediately.
     */
    public final String getSelfAdInfo(List<AdGroup> localAdInfos) {
        if (CollectionUtils.isEmpty(localAdInfos)) {
            return "";
        }
        StringBuilder adInfos = new StringBuilder();
        for (AdGroup adsInfosBean : localAdInfos) {
            // A group whose adsInfos is null makes this loop throw a NullPointerException, so each
            // group must carry a list, even an empty one.
            for (ConfigBean.AdListBean.AdsInfosBean adsInfo : adsInfosBean.adsInfos) {
                adInfos.append(adsInfo.getAdContentId()).append(",");
            }
        }
        // When every group is empty, nothing is appended, no comma is found and the result is "".
        int lastComma = adInfos.lastIndexOf(",");
        if (lastComma >= 0) {
            adInfos.deleteCharAt(lastComma);
        }
        return adInfos.toString();
    }
}
