/*
 * Drives the weather share screen. getShareContent shows a loading dialog on the view, runs the
 * model's request on an IO thread and delivers it on the main thread, tied to the view's
 * lifecycle. The result goes to a ShareSubscriber built with this presenter, the error handler and
 * the area code. assembleShareData gathers the city's real-time weather and weather image URL for
 * a response. The two share overloads send a file or a bitmap as a PNG image to a chosen platform.
 * The view must be an Activity, because several methods cast it to one.
 */
package com.pelvivel.jk.weather.modules.share.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.CollectionUtils;
import unnamed.CityCodeUtils;
import unnamed.ShareImageUtils;
import unnamed.LoadingDialog;
import unnamed.WeatherUtils;
import unnamed.WeatherShareContract;
import unnamed.ShareSubscriber;
import unnamed.ShareDataCallback;

@ActivityScope
public class WeatherSharePresenter extends BasePresenter<WeatherShareContract.ShareModel, WeatherShareContract.ShareView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    public Application mApplication;//整个应用程序的上下文

    public LoadingDialog mLoadingView = new LoadingDialog();

    @Inject
    public WeatherSharePresenter(WeatherShareContract.ShareModel model, WeatherShareContract.ShareView rootView) {
        super(model, rootView);
    }

    /**
     * 组装数据
     */
    public final List<ShareBean> assembleShareData(ShareBeanResponse shareBeanResponse, String areaCode) {
        // The real-time weather lookup takes the converted city code, while the image URL lookup
        // below still takes the raw area code.
        String cityCode = CityCodeUtils.toCityCode(areaCode);
        RealTimeWeatherBean realTimeWeatherBean = WeatherUtils.getRealTimeWeather((Activity) mRootView, cityCode);

        // Stays empty when no real-time weather is available, so the callback gets "" instead of
        // null; a temperature of 23 becomes "23".
        String temperatureStr = "";
        if (null != realTimeWeatherBean) {
            temperatureStr = String.valueOf(realTimeWeatherBean.getTemperature());
        }

        final List<ShareBean> shareBeans = new ArrayList<>();
        String weatherImgUrl = ShareImageUtils.getWeatherImageUrl(areaCode);

        // Without an image URL nothing is loaded, and the list is returned empty.
        if (!CollectionUtils.isEmpty(weatherImgUrl)) {
            WeatherUtils.loadWeatherImage(mApplication, weatherImgUrl, new ShareDataCallback(this, shareBeanResponse, realTimeWeatherBean, shareBeans), temperatureStr);
        }


        // The list is returned as created here and is shared only with ShareDataCallback, so any
        // entries are added by that callback, not by this method.
        return shareBeans;
    }

    public void getShareContent(String areaCode) {
        // With no view attached there is nowhere to show the dialog, so the request is skipped
        // entirely.
        if (mRootView != null) {
            mLoadingView.show((Activity) mRootView, "正在加载中...");
        } else {
            return;
        }

        mModel.getShareContent()//使用 Retrofit 获取分享内容
                .subscribeOn(Schedulers.io())//在 IO 线程执行此请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程处理下面的事件
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))// 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ShareSubscriber(this, mErrorHandler, areaCode));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 分享文件
     */
    public void share(File bitmapFile, SHARE_MEDIA actionType) {
        UMImage shareMedia = new UMImage((Activity) mRootView, bitmapFile);
        // QUALITY compression with PNG format; the bitmap overload below uses the same settings,
        // so the two paths differ only in the image source.
        shareMedia.compressStyle = UMImage.CompressStyle.QUALITY;
        shareMedia.compressFormat = Bitmap.CompressFormat.PNG;
        // The share goes to whichever platform actionType names, with the view Activity as the
        // host.
        new ShareAction((Activity) mRootView)
                .setPlatform(actionType)
                .withMedia(shareMedia)
                .share();
    }


    /**
     * 分享 bitmap
     */
    public void share(Bitmap bitmap, SHARE_MEDIA actionType) {
        UMImage shareMedia = new UMImage((Activity) mRootView, bitmap);
        shareMedia.compressStyle = UMImage.CompressStyle.QUALITY;
        shareMedia.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction((Activity) mRootView)
                .setPlatform(actionType)
                .withMedia(shareMedia)
                .share();
    }
}
