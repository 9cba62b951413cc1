/*
 * Turns news-feed requests into ads and articles for the NewsContract view. Ad slots go through
 * loadAdConfig, which either loads an ad through NiuAdEngine or inserts an empty placeholder.
 * Articles come from two feeds. One is the NativeCPUManager SDK, whose CpuAdListener gets this
 * presenter back. The other is a signed NewsApi call whose results reach NewsSubscriber. The
 * getInfoList helpers wrap either feed's items in ResultBeanEntity with a type tag. State shared
 * across calls is the lazily built CPU manager, the last signature, and the previous timestamp
 * that each NewsApi call hands on to the next.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.bean.InfoTTFeedAd;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.statistic.AdStatisticUtil;
import com.quatatec.statistic.BusinessStatisticUtil;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.CollectionUtils2;
import unnamed.RxSchedulers;
import unnamed.PreferenceHelper;
import unnamed.NewsApi;
import unnamed.LocationHolder;
import unnamed.CryptoUtils2;
import unnamed.ParamUtils;
import unnamed.NetworkUtils;
import unnamed.DeviceIdUtils;
import unnamed.MacUtils;
import unnamed.NewsContract;
import unnamed.NewsPlaceAdListener;
import unnamed.NewsSubscriber;
import unnamed.CpuAdListener;
import unnamed.DensityUtils;
import unnamed.ActivityOrientationHelper;

public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View2> {

    public final String TAG = "NewsPresenter";
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;

    /**
     * Built on the first requestBaiduInfo call and then reused, so its listener, activity and
     * random user id stay the same for this presenter's whole life.
     */
    public NativeCPUManager mCpuManager;
    public CPUAdRequest.Builder cpuBuilder;
    /**
     * Rewritten by each requestYdInfo call. If signing throws, it keeps its earlier value (empty
     * at first), and that value is still sent.
     */
    public String secretKey = "";
    /**
     * Keeps the timestamp given to the previous requestYdInfo call, so a request can send both the
     * current and the last timestamp.
     */
    public String previousTimeStamp = "";
    public int requestCount = 0;


    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View2 rootView) {
        super(model, rootView);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * 加载配置
     *
     * @param position 广告位置
     * @param closeKey 广告位 key
     * @param aKey     来源
     */
    private void loadAdConfig(int position, String closeKey, final String aKey) {

        // If AdsUtils reports this slot's close key as closed for today, no ad is loaded and an
        // empty placeholder fills the position instead.
        if (AdsUtils.isTodayAds(MainApp.getContext(), AdsUtils.getCloseKey(closeKey))) {
            // Id "-1" with null content is the same placeholder form that replaceNullItem builds.
            InfoTTFeedAd infoTTFeedAd = new InfoTTFeedAd(position, "-1", null, aKey);
            if (mRootView != null) {
                mRootView.insertAd(infoTTFeedAd);
            }
        } else {
            // This branch reads mRootView's activity with no null check, so the view must still be
            // attached here, unlike in the branch above.
            NiuAdEngine.getAdsManger().loadAd(mRootView.getActivity(), (closeKey), new NewsPlaceAdListener(this, position, closeKey, aKey), AdStatisticUtil.getAdFloor(position), aKey);
        }
    }

    /**
     * @param data 数据
     * @return 转化百度 广告信息为 实体类
     */
    public List<ResultBeanEntity> getInfoListFromBaidu(List<IBasicCPUData> data) {
        List<ResultBeanEntity> infoEntityList = new ArrayList<>();
        // An empty input gives a new empty list rather than null, so callers can append the result
        // directly.
        if (CollectionUtils2.isEmpty(data))
            return infoEntityList;
        ResultBeanEntity resultBeanEntity;
        for (IBasicCPUData result : data) {
            resultBeanEntity = new ResultBeanEntity();
            resultBeanEntity.setIBasicCPUData(result);
            // Type 1 marks entries from the CPU SDK, while getInfoListFromYd uses 0, so code
            // reading ResultBeanEntity knows which getter holds the data.
            resultBeanEntity.setType(1);
            infoEntityList.add(resultBeanEntity);
        }
        return infoEntityList;
    }

    /**
     * @param data 数据
     * @return 转化 yidin 广告信息为 实体类
     */
    public List<ResultBeanEntity> getInfoListFromYd(List<ResultYDBean> data) {
        List<ResultBeanEntity> infoEntityList = new ArrayList<>();
        if (CollectionUtils2.isEmpty(data))
            return infoEntityList;
        ResultBeanEntity resultBeanEntity;
        for (ResultYDBean result : data) {
            resultBeanEntity = new ResultBeanEntity();
            resultBeanEntity.setResultYDBean(result);
            resultBeanEntity.setType(0);
            infoEntityList.add(resultBeanEntity);
        }
        return infoEntityList;
    }

    /***
     * @return 返回前 count 条
     */
    public List<ResultBeanEntity> getPureResult(int count, List<ResultBeanEntity> source) {
        List<ResultBeanEntity> entityList = new ArrayList<>();
        // Walks the whole source but keeps only indexes below count. With 5 items and count 3 it
        // returns the first 3, and with count 10 it returns all 5. A null source throws on size().
        for (int i = 0; i < source.size(); i++) {
            if (i < count) {
                entityList.add(source.get(i));
            }
        }
        return entityList;
    }

    public RequestBody getRequestBodyObject(HashMap<String, Object> map) {
        // Gson writes the nested maps as JSON, sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
        return body;
    }

    /**
     * 切换页面 区分新闻资讯
     */
    public void loadADForSwitch(int page, int pageSize, String source, String aKey) {

        String closeKey1, closeKey2, closeKey3, closeKey4, closeKey5;

        // aKey only selects a family of close keys (15-day, air quality or default). The ad source
        // passed on is the separate source argument.
        if (BusinessStatisticUtil.DAYS15_PAGE.equals(aKey)) {
            closeKey1 = "zhuge_15dayinfo_ad1";
            closeKey2 = "zhuge_15dayinfo_ad2";
            closeKey3 = "zhuge_15dayinfo_ad3";
            closeKey4 = "zhuge_15dayinfo_ad4";
            closeKey5 = "zhuge_15dayinfo_ad5";
        } else if (BusinessStatisticUtil.AIR_QUALITY_PAGE.equals(aKey)) {
            closeKey1 = "zhuge_airinfo_ad1";
            closeKey2 = "zhuge_airinfo_ad2";
            closeKey3 = "zhuge_airinfo_ad3";
            closeKey4 = "zhuge_airinfo_ad4";
            closeKey5 = "zhuge_airinfo_ad5";
        } else {
            closeKey1 = "zhuge_info_ad1";
            closeKey2 = "zhuge_info_ad2";
            closeKey3 = "zhuge_info_ad3";
            closeKey4 = "zhuge_info_ad4";
            closeKey5 = "zhuge_info_ad5";
        }
        // Pages are counted from 1 by the caller, so page 1 becomes 0. With pageSize 10, page 1
        // puts ads at 1, 5 and 9 using keys 1 to 3.
        page = page - 1;
        if (page == 0) {
            int position = pageSize * page;
            loadAdConfig(position + 1, closeKey1, source);
            loadAdConfig(position + 5, closeKey2, source);
            loadAdConfig(position + 9, closeKey3, source);
        } else if (page == 1) {
            // Page 2 with pageSize 10 gives positions 11, 15 and 19, with keys 4, 5 and 5.
            int position = pageSize * page;
            loadAdConfig(position + 1, closeKey4, source);
            loadAdConfig(position + 5, closeKey5, source);
            loadAdConfig(position + 9, closeKey5, source);
        } else {
            int position = pageSize * page;
            loadAdConfig(position + 1, closeKey5, source);
            // On page 3 (page 2 after the shift) only positions 21 and 29 get ads. From page 4
            // onward all three slots are used, all with key 5.
            if (page != 2)
                loadAdConfig(position + 5, closeKey5, source);
            loadAdConfig(position + 9, closeKey5, source);
        }
    }

    public void replaceNullItem(int position, String aKey) {
        // Public form of the placeholder insert, for callers such as the ad listener when a slot
        // yields nothing. Nothing is inserted once the view is gone.
        InfoTTFeedAd infoTTFeedAd = new InfoTTFeedAd(position, "-1", null, aKey);
        if (mRootView != null) {
            mRootView.insertAd(infoTTFeedAd);
        }
    }

    /**
     * 请求百度数据
     *
     * @param page       页码
     * @param resultSize 页内广告个数
     */
    public void requestBaiduInfo(int page, int resultSize) {
        if (mCpuManager == null) {
            cpuBuilder = new CPUAdRequest.Builder();
            // Builder settings are applied only once, when the manager is created. Later calls
            // reuse them.
            cpuBuilder.setDownloadAppConfirmPolicy(1);

            // A random UUID without dashes is 32 hex characters. The first 16 become the custom
            // user id, new for each presenter instance.
            String uuid = UUID.randomUUID().toString().replace("-", ""); // 去掉UUID中的-
            String userID = uuid.substring(0, 16); // 截取前16位
            cpuBuilder.setCustomUserId(userID);

            mCpuManager = new NativeCPUManager(mRootView.getActivity(), "YOUR_BAIDU_APP_ID", new CpuAdListener(this));
            // 设置自定义请求参数
            mCpuManager.setRequestParameter(cpuBuilder.build());
        }
        // The timeout and page size are set again on every call, before loadAd. Results come back
        // through CpuAdListener, not as a return value.
        mCpuManager.setRequestTimeoutMillis(10000);
        mCpuManager.setPageSize(10);
        mCpuManager.loadAd(page, resultSize, true); // 设置自定义页码和页内广告加载个数。
    }

    /**
     * 请求 yidian 数据
     *
     * @param previousTimeStamp 时间戳，参与签名
     * @param page              页码
     * @param from              来源
     * @param infoid
     */
    public void requestYdInfo(String previousTimeStamp, int page, String from, final String infoid) throws SocketException {
        // The request needs the view's activity for the MAC address, app version and network name,
        // so nothing is sent without a view.
        if (mRootView == null) return;
        // The 12-character nonce is used twice: it is part of the signed string and is also sent
        // as its own parameter, so the server can rebuild the digest.
        String noneStr = ParamUtils.getInstance().generateNonce(12);
        String APPSECRET = "YOUR_APP_SECRET";

        try {
            String appSecret = CryptoUtils2.encodeSecret(APPSECRET);
            // The signed input is the encoded secret, then the nonce, then the timestamp argument.
            // The field timestamp is not part of it.
            appSecret = appSecret + noneStr + previousTimeStamp;
            secretKey = CryptoUtils2.digest(appSecret);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String s1 = LocationHolder.getInstance().getProvince();
        // Each location part uses a stored preference when present, falling back to
        // LocationHolder's current value.
        String googleProvice = PreferenceHelper.getInstance().getString("ydinfo_province", s1);
        String s2 = LocationHolder.getInstance().getCity();
        String googleCity = PreferenceHelper.getInstance().getString("ydinfo_city", s2);
        String s3 = LocationHolder.getInstance().getDistrict();
        String googleCounty = PreferenceHelper.getInstance().getString("ydinfo_district", s3);

        String region;
        // Without a province, the city is repeated in the first slot, so the region still has
        // three comma-separated parts, for example "City,City,District".
        if (TextUtils.isEmpty(googleProvice)) {
            region = googleCity + "," + googleCity + "," + googleCounty;
        } else {
            region = googleProvice + "," + googleCity + "," + googleCounty;
        }
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> client = new HashMap<>();
        HashMap<String, Object> userInfo = new HashMap<>();

        String mac = "";
        // The MAC lookup uses a different MacUtils method above Android M than on M and older.
        // Either result is encoded with ParamUtils before being sent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            mac = ParamUtils.encode(MacUtils.getMacAddress(mRootView.getActivity()));
        } else {
            mac = ParamUtils.encode(MacUtils.getMacAddressLegacy());
        }
        userInfo.put("mac", mac);
        String imei1;

        // Above Android P the NiuAdEngine oaId replaces the IMEI. The same choice is made again
        // below for the imei query parameter.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            imei1 = NiuAdEngine.oaId;
        } else {
            imei1 = DeviceIdUtils.getImei(MainApp.getContext());
        }
        userInfo.put("imei", imei1);
        userInfo.put("ip", ParamUtils.getInstance().ip);
        userInfo.put("appVersion", DeviceUtils.getVersionName(mRootView.getActivity()));
        userInfo.put("region", region);
        userInfo.put("cityCode", PreferenceHelper.getInstance().getString("ydinfo_areacode", LocationHolder.getInstance().getAreaCode()));
        userInfo.put("3rd_ad_version", "1.0");
        client.put("userInfo", userInfo);
        HashMap<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put("screenHeight", DensityUtils.getScreenHeight(MainApp.getContext(), true));
        deviceInfo.put("screenWidth", DensityUtils.getScreenWidth(MainApp.getContext(), true));
        deviceInfo.put("device", "lcsh92_wet_tdd");
        deviceInfo.put("androidVersion", ActivityOrientationHelper.getAndroidVersion());
        deviceInfo.put("network", NetworkUtils.getNetworkName(mRootView.getActivity()));
        deviceInfo.put("useragent", ParamUtils.getUserAgent());

        client.put("deviceInfo", deviceInfo);
        map.put("clientInfo", client);
        RequestBody body = getRequestBodyObject(map);
        String actionKey = "";
        // Page 1 is sent as a refresh and any other page as a page-down action.
        if (page == 1) {
            actionKey = "refresh";
        } else {
            actionKey = "page_down";
        }
        String imei;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            imei = NiuAdEngine.oaId;
        } else {
            imei = DeviceIdUtils.getImei(MainApp.getContext());
        }
        String deviceParam = MacUtils.getDeviceParam();
        // On the first call the field is empty, so it takes the current timestamp. After that it
        // still holds the previous call's value when the request is built.
        this.previousTimeStamp = TextUtils.isEmpty(this.previousTimeStamp) ? previousTimeStamp : this.previousTimeStamp;

        // Retrofit builds the call with RxSchedulers and subscribes NewsSubscriber with page, from
        // and infoid, so the response is handled asynchronously, after this method returns.
        XNOkHttpWrapper.getInstance()
                .getRetrofit()
                .create(NewsApi.class)
                .getInfoList("YOUR_APP_ID",
                        previousTimeStamp,//参数一
                        noneStr,//参数二
                        secretKey,//参数三
                        ParamUtils.encode(imei),//参数四
                        actionKey,//参数五
                        "13",//参数六
                        this.previousTimeStamp,//参数七
                        NetkUtils.getNetworkType(MainApp.getContext()),//参数八
                        "1",//参数九,
                        "13",//参数十
                        deviceParam,//参数11
                        "android",//参数12
                        from,
                        infoid,
                        body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new NewsSubscriber(this, page, from, infoid));
        // Runs as soon as the request is subscribed, not when it completes. For calls with
        // timestamps t1 then t2, the second request sends t2 as its timestamp and t1 as parameter
        // seven.
        this.previousTimeStamp = previousTimeStamp;


    }

}
