/*
 * Runs the two model requests on the io scheduler and delivers their results on the main thread,
 * bound to the view's lifecycle. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, so mErrorHandler has to be set before either request. The components
 * assign it right after construction. Only successful responses that carry data reach the view.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;

import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.utils.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The minute rain of a location for the curve, and the radar frames near it for the map: the
 * frames' pictures are fetched into the cache before the list reaches the screen, so each frame
 * can be drawn as it comes round.
 */
public class WaterDetailPresenter extends BasePresenter<WaterDetailContract.Model, WaterDetailContract.View> {
    /**
     * Both fields are assigned by the component after construction and cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public WaterDetailPresenter(WaterDetailContract.Model model, WaterDetailContract.View rootView) {
        super(model, rootView);
    }

    public void requestWaterForM(String longitude, String latitude) {
        mModel.requestWaterForM(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WaterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WaterEntity> response) {
                        // Failed or empty responses are dropped without a call, so the view keeps
                        // whatever it showed before.
                        if (response.isSuccess() && response.data != null && mRootView != null) {
                            mRootView.setMinWaterData(response.data);
                        }
                    }
                });
    }

    public void requestMinutelyShowerImages(String longitude, String latitude) {
        mModel.requestMinutelyShowerImages(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.isSuccess() && response.data != null && response.data.images != null) {
                        for (MinutelyShowerImages.ImagesBean image : response.data.images) {
                            BitmapUtils.cacheBitmap(mApplication, image.url);
                        }
                    }
                    // The response comes back unchanged; the map is there only for the caching
                    // side effect.
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MinutelyShowerImages>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MinutelyShowerImages> response) {
                        if (response.isSuccess() && response.data != null && mRootView != null) {
                            mRootView.setMinutelyShowerImagesData(response.data);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the Application or the
        // handler once the screen is gone.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
