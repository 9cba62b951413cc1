/*
 * Fetches remote configuration, splash-image data and ad settings, and applies the results to
 * app-wide stores such as AppConfig, ConfigCache, ConfigPrefs, PreferenceHelper and AdsConfig.
 * Each request builds a JSON body from a HashMap, runs on the io scheduler and is observed on the
 * main thread. Encrypted string payloads are decrypted (ConfigCrypto, or NewConfigCrypto for the
 * V2 ads call), parsed into ConfigBean with Gson, and then stored. The three listener fields live
 * on the shared singleton and are read when each response arrives, so whichever listener was set
 * most recently receives the callback. requestConfigData falls back to the cached config on any
 * failure, and requestNewConfigData can chain into requestContent before it signals the ad
 * listener.
 */
package com.pelvivel.jk.weather.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.config.listener.AdConfigRequestListener;
import com.pelvivel.jk.weather.config.listener.ConfigNewRequestListener;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.config.listener.NewPartConfigRequestCallback;
import com.pelvivel.jk.weather.constant.RequestTry;
import com.pelvivel.jk.weather.main.event.HomeIsShowInfoEvent;
import com.pelvivel.jk.weather.modules.home.entitys.SplashImageResponseEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.deskpushpage.util.DeskPushUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import unnamed.AdSelfIdUtils;
import unnamed.ConfigCache;
import unnamed.ConfigCrypto;
import unnamed.ConfigPrefs;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.NewConfigCrypto;
import unnamed.PreferenceHelper;
import unnamed.ServiceFactory;
import unnamed.StartImageListener;

/**
 * Description: 【热更新配置】
 */
public class ConfigRequest {

    /**
     * Some log calls use this tag and others use the literal "dkk", so filtering by TAG alone
     * misses most of the config logs.
     */
    public static final String TAG = "ConfigRequest";
    /**
     * 热更新配置
     */
    public static volatile ConfigRequest configRequest;

    /**
     * 配置接口
     */
    public final AppConfigService request;

    /**
     * gson解析
     */
    public Gson mGson = new Gson();
    /**
     * 配置请求监听
     */
    public ConfigRequestListener mRequestListener = null;

    /**
     * 广告配置请求监听
     */
    public AdConfigRequestListener mAdConfigRequestListener = null;

    /**
     * 新的配置请求监听
     */
    public ConfigNewRequestListener mNewListener = null;

    /**
     * Each instance creates its own service from ServiceFactory and has its own listener fields,
     * so listeners set on one instance are invisible to requests made through another. Callers
     * share that state only by going through getInstance.
     */
    public ConfigRequest() {
        request = ServiceFactory.create(AppConfigService.class);
    }

    /**
     * Double-checked locking: the volatile field lets a thread that sees a non-null reference also
     * see a fully constructed instance, and the second null check inside the lock stops two
     * threads from both creating one.
     */
    public static ConfigRequest getInstance() {
        if (configRequest == null) {
            synchronized (ConfigRequest.class) {
                if (configRequest == null) {
                    configRequest = new ConfigRequest();
                }
            }
        }
        return configRequest;
    }

    /**
     * 设置配置请求监听
     *
     * @param listener
     */
    public void setConfigRequestListener(ConfigRequestListener listener) {
        // Replaces any earlier listener, since only one is kept per kind. requestConfigData reads
        // this one. Passing null silences its callbacks.
        mRequestListener = listener;
    }

    /**
     * 设置广告配置请求监听
     *
     * @param listener
     */
    public void setAdConfigRequestListener(AdConfigRequestListener listener) {
        // Read by requestNewConfigData and requestContent, which both call onConfigComplete when
        // they finish. A listener swapped in while a request is in flight receives that request's
        // completion.
        mAdConfigRequestListener = listener;
    }

    /**
     * 设置配置请求监听
     *
     * @param listener
     */
    public void setConfigNewRequestListener(ConfigNewRequestListener listener) {
        // Only requestWallpaperData reports to this listener, and it reports failures alone; a
        // successful parse ends in doWallpaperConfig without a callback.
        mNewListener = listener;
    }

    /**
     * 获取启动图
     *
     * @param lifecycleable
     */
    public void getStartImage(Lifecycleable lifecycleable, StartImageListener listener) {
        // A null lifecycle returns before any request is made, and the listener is never called,
        // so a caller waiting on onFailed gets nothing.
        if (lifecycleable == null) {
            return;
        }
        int screenWidth = DensityUtils.getScreenWidth(MainApp.getContext());
        int screenHeight = DensityUtils.getScreenHeight(MainApp.getContext());
        Map<String, Object> paramsMap = new HashMap<>();
        // The screen size is sent as a single "WxH" string; for example, 1080 by 2340 gives
        // "1080x2340".
        paramsMap.put("switcherName", screenWidth + "x" + screenHeight);
        paramsMap.put("imageDate", DateUtils.getDate());

        // The map is serialized to a JSON object such as
        // {"switcherName":"1080x2340","imageDate":...}. HashMap key order is unspecified, so the
        // JSON field order can vary.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(paramsMap));

        // bindToLifecycle disposes the stream when the bound lifecycle ends. After that, neither
        // onSuccess nor onFailed is delivered.
        request.getStartImage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycleable))
                .subscribe(new Observer<BaseResponse<List<SplashImageResponseEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<SplashImageResponseEntity>> response) {
                        // A null response and a response that is not successful are handled the
                        // same way: onFailed, with no data looked at.
                        if (response == null || !response.isSuccess()) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        LogUtils.warn("ttttt", "请求成功");
                        List<SplashImageResponseEntity> data = response.getData();
                        LogUtils.warn("ttttt", "请求成功2:" + String.valueOf(data));
                        // A successful response with a null or empty list also counts as failure,
                        // so onSuccess is only ever given a real entity.
                        if (data == null || data.isEmpty()) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        // Only the first entry is passed on; any further images in the list are
                        // ignored.
                        SplashImageResponseEntity splashImageResponseEntity = data.get(0);
                        if (listener != null) {
                            listener.onSuccess(splashImageResponseEntity);
                        }
                    }

                    // Transport and conversion errors land here rather than in onNext, and they
                    // also end in onFailed.
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 签到登出请求
     *
     * @param context
     */
    public void requestLogout(Context context, @Nullable NewPartConfigRequestCallback newPartConfigRequestCallback) {
        // A null context returns before the request, with no callback, so the optional callback
        // gets neither onSuccess nor onFailed.
        if (context == null) {
            return;
        }

        // Unlike getStartImage, this subscription is not bound to a lifecycle, so it runs until
        // the request finishes.
        request.requestLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Only isSuccess decides the outcome here; the String payload is never
                        // read.
                        if (response == null || !response.isSuccess()) {
                            LogUtils.warn("ConfigRequest", "请求新 配置失败...");
                            if (newPartConfigRequestCallback != null) {
                                newPartConfigRequestCallback.onFailed();
                            }
                            return;
                        }
                        if (newPartConfigRequestCallback != null) {
                            newPartConfigRequestCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.warn("ConfigRequest", "->requestAdsenseV2AllData()请求失败：" + e.getMessage());
                        if (newPartConfigRequestCallback != null) {
                            newPartConfigRequestCallback.onFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 请求新的广告配置
     *
     * @param context
     */
    public void requestAdsenseV2AllData(Context context, @Nullable NewPartConfigRequestCallback newPartConfigRequestCallback) {
        if (context == null) {
            return;
        }
        LogUtils.warn(TAG, "->requestAdsenseV2AllData()");
        Map<String, Object> paramsMap = new HashMap<>();
        // All four ad position keys go as one comma-separated string value under "adPosition", not
        // as a JSON array.
        paramsMap.put("adPosition", "zhuge_start_cold_2,zhuge_start_cold,zhuge_home_insert_221,zhuge_appback");


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(paramsMap));

        // Captured before subscribing, so the elapsed time logged on success covers the network
        // round trip and the decryption.
        long startTime = System.currentTimeMillis();

        request.requestAdsenseV2AllData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Three separate exits lead to onFailed: a null or unsuccessful response,
                        // empty data, and an empty decrypted result. Each one returns, so the
                        // callback fires exactly once.
                        if (response == null || !response.isSuccess()) {
                            LogUtils.warn(TAG, "请求新 配置失败...");
                            if (newPartConfigRequestCallback != null) {
                                newPartConfigRequestCallback.onFailed();
                            }
                            return;
                        }
                        String data = response.getData();
                        if (TextUtils.isEmpty(data)) {
                            LogUtils.warn(TAG, "请求新 配置失败...");
                            if (newPartConfigRequestCallback != null) {
                                newPartConfigRequestCallback.onFailed();
                            }
                            return;
                        }
                        LogUtils.info(TAG, "请求新 配置成功...");
                        LogUtils.info(TAG, "新 配置data: " + data);

                        // This endpoint's payload is decrypted with NewConfigCrypto, while every
                        // other request in this class uses ConfigCrypto.
                        String json = NewConfigCrypto.decrypt(data);
                        if (TextUtils.isEmpty(json)) {
                            LogUtils.warn("dkk", "请求新 配置失败...");
                            if (newPartConfigRequestCallback != null) {
                                newPartConfigRequestCallback.onFailed();
                            }
                            return;
                        }
                        LogUtils.info("dkk", "新 配置json: " + json);

                        LogUtils.warn(TAG, "请求广告配置新接口->requestAdsenseV2AllData(),成功耗时：" + (System.currentTimeMillis() - startTime));

                        // The ad engine is refreshed before the self-id list is applied. The list
                        // comes from a value already stored in ConfigPrefs, not from this
                        // response, and an empty stored value skips the AdSelfIdUtils call.
                        AdsConfig.refAdsData(context, json);
                        String oldselfIds = ConfigPrefs.getInstance().getString("CONFIG_INFO_SELF_ID_LIST", "");
                        if (!TextUtils.isEmpty(oldselfIds)) {
                            AdSelfIdUtils.setSelfIds(oldselfIds);
                        }

                        // onSuccess is reached only after the ad data has been handed to
                        // AdsConfig.
                        if (newPartConfigRequestCallback != null) {
                            newPartConfigRequestCallback.onSuccess();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.warn(TAG, "->requestAdsenseV2AllData()请求失败：" + e.getMessage());
                        if (newPartConfigRequestCallback != null) {
                            newPartConfigRequestCallback.onFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 请求热更新配置
     *
     * @param context 上下文
     */
    public void requestConfigData(Context context, boolean isFrist) {
        if (context == null) {
            return;
        }
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("switcherName", screenWidth + "x" + screenHeight);
        paramsMap.put("screenWidth", screenWidth);
        paramsMap.put("screenHeight", screenHeight);
        paramsMap.put("imageDate", DateUtils.getDate());
        // On a first request the version is forced to "0", so the server treats the client as
        // having no config. Otherwise the version saved by the last successful parseConfigData is
        // sent.
        paramsMap.put("cmsConfigVersion", isFrist ? "0" : ConfigCache.getConfigVersion());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(paramsMap));

        request.requestConfigData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A null response applies the cached config and reports -1, and it returns
                        // before the last-config timestamp is written.
                        if (response == null) {
                            LogUtils.warn("dkk", "请求配置失败...");
                            doConfigCacheData();
                            if (mRequestListener != null) {
                                mRequestListener.onConfigFailed(-1);
                            }
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                LogUtils.warn("dkk", "请求配置成功...");
                                // The reset runs before parsing. If parseConfigData then throws,
                                // the catch below calls doConfigCacheData, which reapplies the
                                // cached config.
                                AppConfig.getInstance().reset();
                                parseConfigData(response);
                                // The retry counter is cleared only when the parse has succeeded;
                                // every failure path leaves it unchanged.
                                RequestTry.REQUEST_CONFIG_COUNT = 0;
                                if (mRequestListener != null) {
                                    mRequestListener.onConfigSuccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception from parseConfigData (empty data, failed
                                // decryption, failed parse) or from the steps it runs leads to the
                                // cache fallback and code -1.
                                doConfigCacheData();
                                if (mRequestListener != null) {
                                    mRequestListener.onConfigFailed(-1);
                                }
                            }
                        } else if (response.isValidate()) {
                            LogUtils.warn("dkk", "请求配置失效...");
                            doConfigCacheData();
                            if (mRequestListener != null) {
                                mRequestListener.onConfigFailed(10050);
                            }
                        } else {
                            doConfigCacheData();
                            if (mRequestListener != null) {
                                mRequestListener.onConfigFailed(10050);
                            }
                        }
                        // This runs for any non-null response, including the failure branches, so
                        // a rejected response still updates the last-config time. A null response
                        // and onError do not update it.
                        ConfigCache.setLastConfigTime(System.currentTimeMillis());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.warn("dkk", "请求配置失败...");
                        // Network errors are handled like a null response: cache fallback, then
                        // -1.
                        doConfigCacheData();
                        if (mRequestListener != null) {
                            mRequestListener.onConfigFailed(-1);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 请求运营位内容
     *
     * @param operateId 运营位 id
     */
    public void requestContent(String operateId) {
        // The operateId is passed as given. Within this class it is the stored self-id list string
        // from requestNewConfigData.
        request.requestOperateConfigData(operateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Every failure in onNext only logs and returns, and exceptions from
                        // decryption or AdsConfig are swallowed. The ad listener is still reached
                        // afterwards, through onComplete.
                        try {
                            if (response == null) {
                                LogUtils.warn("dkk", "请求 " + operateId + " 运营位失败...");
                                return;
                            }
                            String data = response.getData();
                            if (TextUtils.isEmpty(data)) {
                                LogUtils.warn("dkk", "请求 " + operateId + " 运营位失败...");
                                return;
                            }

                            String json = ConfigCrypto.decrypt(data);
                            if (TextUtils.isEmpty(json)) {
                                LogUtils.warn("dkk", "运营位信息解密失败...");
                                return;
                            }
                            LogUtils.info("dkk", "请求运营位成功...");
                            // The decrypted operations JSON goes to the ad engine; nothing is
                            // cached here.
                            AdsConfig.refYunyingData(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.warn("dkk", "请求新 运营位失败..." + e.getMessage());
                        if (mAdConfigRequestListener != null) {
                            mAdConfigRequestListener.onConfigComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The ad listener is notified on normal completion and from onError.
                        // requestNewConfigData also calls onConfigComplete on its own failures, so a
                        // failure of either request still reaches the listener.
                        if (mAdConfigRequestListener != null) {
                            mAdConfigRequestListener.onConfigComplete();
                        }
                    }
                });
    }

    /**
     * 请求新的配置，不判断配置版本号
     */
    public void requestNewConfigData(Context context) {
        // Unlike requestConfigData, no cmsConfigVersion is sent, so the server cannot skip the
        // response based on a cached version.
        if (context == null) {
            return;
        }
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("switcherName", screenWidth + "x" + screenHeight);
        paramsMap.put("screenWidth", screenWidth);
        paramsMap.put("screenHeight", screenHeight);
        paramsMap.put("imageDate", DateUtils.getDate());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(paramsMap));

        request.requestNewConfigData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Each early exit below signals the ad listener once, with
                        // onConfigComplete. onComplete is left empty, so it adds no second signal.
                        if (response == null) {
                            LogUtils.warn("dkk", "请求新 配置失败...");
                            if (mAdConfigRequestListener != null) {
                                mAdConfigRequestListener.onConfigComplete();
                            }
                            return;
                        }
                        String data = response.getData();
                        if (TextUtils.isEmpty(data)) {
                            LogUtils.warn("dkk", "请求新 配置失败...");
                            if (mAdConfigRequestListener != null) {
                                mAdConfigRequestListener.onConfigComplete();
                            }
                            return;
                        }
                        LogUtils.info("dkk", "请求新 配置成功...");

                        String json = ConfigCrypto.decrypt(data);
                        if (TextUtils.isEmpty(json)) {
                            LogUtils.warn("dkk", "请求新 配置失败...");
                            if (mAdConfigRequestListener != null) {
                                mAdConfigRequestListener.onConfigComplete();
                            }
                            return;
                        }

                        // The ads data is applied before the optional content request, so the
                        // operations data from requestContent is layered on top of a refreshed ad
                        // config.
                        AdsConfig.refAdsData(context, json);
                        String oldselfIds = ConfigPrefs.getInstance().getString("CONFIG_INFO_SELF_ID_LIST", "");
                        if (!TextUtils.isEmpty(oldselfIds)) {
                            // The chained call is asynchronous. In this branch the listener is
                            // signalled later by requestContent, not here, and in the other branch
                            // it is signalled at once, so each path yields one completion.
                            requestContent(oldselfIds);
                        } else if (mAdConfigRequestListener != null) {
                            mAdConfigRequestListener.onConfigComplete();
                        }
                        // The timestamp is written only once the decryption has succeeded. It is
                        // written right after requestContent is started, without waiting for it.
                        ConfigCache.setLastNewConfigTime(System.currentTimeMillis());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.warn("dkk", "请求新 配置失败...");
                        if (mAdConfigRequestListener != null) {
                            mAdConfigRequestListener.onConfigComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 请求壁纸配置
     *
     * @param context 上下文
     */
    public void requestWallpaperData(Context context) {
        if (context == null) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // Only the "wallpaper" key is requested, and the version is fixed at "0", so the full
        // wallpaper section comes back each time.
        paramsMap.put("configKeys", "wallpaper");
        paramsMap.put("cmsConfigVersion", "0");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(paramsMap));

        request.requestWallpaperData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A null response reports -1, matching onError.
                        if (response == null) {
                            if (mNewListener != null) {
                                mNewListener.onConfigFailed(-1);
                            }
                            return;
                        }
                        if (response.isSuccess()) {
                            // Empty data, failed decryption, a Gson exception and a null bean are
                            // each turned into an Exception, so the single catch below reports -1
                            // for all of them.
                            try {
                                String data = response.getData();
                                if (TextUtils.isEmpty(data)) {
                                    throw new Exception("请求壁纸数据返回为空");
                                }
                                LogUtils.info("dkk", "请求壁纸成功...");
                                String json = ConfigCrypto.decrypt(data);
                                if (TextUtils.isEmpty(json)) {
                                    throw new Exception("解密配置失败");
                                }
                                LogUtils.info("dkk", "请求壁纸配置json: " + json);
                                Gson gson = new Gson();
                                ConfigBean configBean;
                                try {
                                    configBean = gson.fromJson(json, ConfigBean.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.warn("dkk", "请求壁纸解析配置失败...");
                                    throw new Exception("请求壁纸解析配置失败");
                                }
                                if (configBean == null) {
                                    LogUtils.warn("dkk", "请求壁纸解析配置失败...");
                                    throw new Exception("请求壁纸解析配置失败");
                                }
                                doWallpaperConfig(configBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (mNewListener != null) {
                                    mNewListener.onConfigFailed(-1);
                                }
                            }
                        } else if (response.isValidate()) {
                            LogUtils.warn("dkk", "请求壁纸配置失效...");
                            if (mNewListener != null) {
                                mNewListener.onConfigFailed(10050);
                            }
                        } else {
                            if (mNewListener != null) {
                                mNewListener.onConfigFailed(10050);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.warn("dkk", "请求壁纸配置失败...");
                        if (mNewListener != null) {
                            mNewListener.onConfigFailed(-1);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 解析配置数据
     */
    private void parseConfigData(BaseResponse<String> response) throws Exception {
        // Each check throws rather than returning, so requestConfigData's catch can apply the
        // cache fallback. Nothing is stored until decryption and parsing have both succeeded.
        String data = response.getData();
        if (TextUtils.isEmpty(data)) {
            LogUtils.warn("dkk", "请求配置数据返回为空...");
            throw new Exception("请求配置数据返回为空");
        }
        LogUtils.info("dkk", "请求配置成功...");
        LogUtils.info("dkk", "配置data: " + data);

        String json = ConfigCrypto.decrypt(data);
        if (TextUtils.isEmpty(json)) {
            LogUtils.warn("dkk", "解密配置失败...");
            throw new Exception("解密配置失败");
        }

        Gson gson = new Gson();
        ConfigBean configBean;
        try {
            configBean = gson.fromJson(json, ConfigBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.warn("dkk", "解析配置失败...");
            throw new Exception("解析配置失败");
        }
        if (configBean == null) {
            LogUtils.warn("dkk", "解析配置失败...");
            throw new Exception("解析配置失败");
        }
        // The raw encrypted data is cached, not the decrypted JSON, which is why doConfigCacheData
        // decrypts it again. Steps after this line run after the cache write, so an exception
        // below still leaves the new data and version cached when the catch applies the cache.
        ConfigCache.setConfigData(data);
        // This stored version is what requestConfigData sends as cmsConfigVersion on later
        // requests that are not first requests.
        ConfigCache.setConfigVersion(configBean.configVersion);
        // The global lock flag is written only on the network path; doConfigCacheData does not
        // rewrite it.
        PreferenceHelper.getInstance().putInt("lock_startactivity_flag", configBean.global_config.lockType());
        // AppConfig is updated before the AppConfigHelper reads in the log line and the
        // DeskPushUtils call, so both of those see the new open config.
        AppConfig.getInstance().setOpenConfigBean(configBean.openConfig);
        LogUtils.info("dkk", "设置配置成功...");
        LogUtils.warn("dkk", "配置里面 tabVideoOpen:" + AppConfigHelper.isOpenTabVideo());

        // The same four steps run at the end of doConfigCacheData, so network and cached configs
        // are applied to the prediction list, the saved JSON, the screen step and desk push in the
        // same order.
        doPredictionConfig(configBean);
        doSaveConfig(configBean);
        tableScreenOperate();
        DeskPushUtils.getInstance().setStartWithWindowPermission(AppConfigHelper.isStartWithWindowPermission());
    }

    /**
     * 使用缓存配置数据
     */
    private void doConfigCacheData() {
        // An empty cache, failed decryption or a failed parse returns silently. The caller has
        // already chosen its failure code, so no listener is told whether the fallback worked.
        String data = ConfigCache.getConfigData();
        if (TextUtils.isEmpty(data)) {
            LogUtils.warn("dkk", "缓存配置数据返回为空...");
            return;
        }
        LogUtils.info("dkk", "使用缓存配置...");

        String json = ConfigCrypto.decrypt(data);
        if (TextUtils.isEmpty(json)) {
            LogUtils.warn("dkk", "缓存解密配置失败...");
            return;
        }

        Gson gson = new Gson();
        ConfigBean configBean;
        try {
            configBean = gson.fromJson(json, ConfigBean.class);
        } catch (Exception e) {
            LogUtils.warn("dkk", "缓存解析配置失败...");
            e.printStackTrace();
            return;
        }
        // Unlike parseConfigData, this does not touch ConfigCache or the lock flag, because the
        // data already came from the cache.
        AppConfig.getInstance().setOpenConfigBean(configBean.openConfig);
        doPredictionConfig(configBean);
        doSaveConfig(configBean);
        tableScreenOperate();
        DeskPushUtils.getInstance().setStartWithWindowPermission(AppConfigHelper.isStartWithWindowPermission());
    }

    private void tableScreenOperate() {
    }

    /**
     * 保存配置数据
     *
     * @param configBean 配置数据
     */
    private void doSaveConfig(ConfigBean configBean) {
        // The bean is serialized back to JSON under "Config_Data". The HomeIsShowInfoEvent is
        // posted only when that string is non-empty, and any exception from Gson or the event bus
        // is printed and swallowed.
        try {
            Gson gson = new Gson();
            String configBeanJson = gson.toJson(configBean);
            if (!TextUtils.isEmpty(configBeanJson)) {
                PreferenceHelper.getInstance().putString("Config_Data", configBeanJson);
                HomeIsShowInfoEvent event = new HomeIsShowInfoEvent();
                EventBus.getDefault().post(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存预测配置数据
     *
     * @param configBean 配置数据
     */
    private void doPredictionConfig(ConfigBean configBean) {
        // A null or empty prediction list returns without calling setPredictionList, so AppConfig
        // keeps whatever list it held before.
        List<ConfigEntity.AttributeMapBean> predictionList = configBean.prediction;
        if (predictionList == null || predictionList.isEmpty()) {
            return;
        }
        AppConfig.getInstance().setPredictionList(predictionList);
    }

    /**
     * 函数描述:保存壁纸配置数据
     *
     * @param configBean 配置数据
     */
    private void doWallpaperConfig(ConfigBean configBean) {
        // A response without a wallpaper section changes nothing, and the stored reset version
        // stays as it was.
        ConfigBean.WallpaperBean wallpaperBean = configBean.wallpaper;
        if (wallpaperBean == null) {
            return;
        }
        AppConfig.getInstance().setWallpaperBean(wallpaperBean);
        String oldversion = ConfigCache.getString("Wall_Reset_Version");
        // When the version differs, the daily limit goes back to 0 and the stored date is cleared.
        // For example, stored "3" and received "4" resets both, while a second "4" leaves them as
        // they are. A null received version never equals a non-null stored one, so it also resets.
        if (!oldversion.equals(wallpaperBean.version)) {
            ConfigCache.putInt("wall_day_limit", 0);
            ConfigPrefs.getInstance().putString("wallpaper_current_date_time", "");
        }
        // The received version is stored after the comparison, so the next call compares against
        // this one.
        ConfigCache.putString("Wall_Reset_Version", wallpaperBean.version);
    }
}
