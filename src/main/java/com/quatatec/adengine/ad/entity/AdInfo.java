/*
 * Carries one ad through a request. The config fills position, source, style, ids and order. A
 * source's request manager stores what its SDK returned in the matching field, e.g. the Kuaishou
 * one sets ksDrawAd, and the GDT one sets nativeUnifiedADData and adTitle. The view layer reads
 * these back, along with the view and listener set on it. Setters store the given objects and
 * lists by reference, so later changes to a list show through.
 */
package com.quatatec.adengine.ad.entity;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsDrawAd;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.mob.adsdk.nativ.feeds.MobNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.view.AbsCarouselAdView;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.mad.msdk.MAdInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad at one position: what the config gives for it (position, source, style, ids), what its
 * source's SDK returned, and the view that shows it.
 */
public class AdInfo implements QuatatecAdInfo {
    private String position;
    /**
     * The source key AdViewFactory switches on, e.g. "baidu" or "kuaishou"; it must match the case
     * exactly, and null is treated there as "".
     */
    private String adSource;
    /**
     * The style key AdViewFactory matches exactly, e.g. "feed_pic_big_178"; null is treated there
     * as an empty style and falls to each source's default branch.
     */
    private String adStyle;
    /**
     * The source's ad id. The Kuaishou manager parses it as a long; the GDT manager passes it
     * unchanged as a string, together with adAppid.
     */
    private String adId;
    private String preAdId;
    /**
     * Passed with adId to the GDT SDK's NativeUnifiedAD when the ad is requested.
     */
    private String adAppid;
    private int requestOrder;
    private int strategy;
    /**
     * Read through its getter by NPStatisticHelper as the event's ad id when no self-run bean is
     * present.
     */
    private String adContentId;
    /**
     * Starts as an empty list, but the setter can replace it with null, so readers cannot rely on
     * it being non-null.
     */
    private List<String> adContentIdList = new ArrayList<>();
    private AdsenseExtra adsenseExtra;
    /**
     * Filled by the GDT manager from the first loaded ad's title.
     */
    private String adTitle;
    /**
     * Holds 0 until set, which is neither of the kinds the getter lists.
     */
    private int adClickType;
    private boolean hasCachedAd;
    private AdListener adListener;
    private View adView;
    private AbsCarouselAdView adCarouselView;
    private ConfigSelfBean configSelfBean;
    private NativeResponse nativeResponse;
    private List<NativeResponse> nativeResponseList;
    /**
     * Kept as a whole list; getTtFeedAd reads only its first element.
     */
    private List<TTFeedAd> ttFeedAdList;
    private TTNativeExpressAd ttDrawFeedAd;
    private KsDrawAd ksDrawAd;
    private NativeUnifiedADData nativeUnifiedADData;
    private AdInfoModel adInfoModel;
    /**
     * Kept as a whole list; getSelfRenderBean reads only its first element.
     */
    private List<SelfRenderBean> selfRenderBeanList;
    private com.bytedance.msdk.api.nativeAd.TTNativeAd mPlanNativeAd;
    private MAdInfoModel mAdInfoModel;
    private MobNativeAd mobNativeAd;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getPreAdId() {
        return preAdId;
    }

    public void setPreAdId(String preAdId) {
        this.preAdId = preAdId;
    }

    public String getAdAppid() {
        return adAppid;
    }

    public void setAdAppid(String adAppid) {
        this.adAppid = adAppid;
    }

    public int getRequestOrder() {
        return requestOrder;
    }

    public void setRequestOrder(int requestOrder) {
        this.requestOrder = requestOrder;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public String getAdContentId() {
        // Null reads back as "", so callers such as the statistics helper can use the value
        // without a null check.
        return adContentId == null ? "" : adContentId;
    }

    public void setAdContentId(String adContentId) {
        this.adContentId = adContentId;
    }

    public List<String> getAdContentIdList() {
        return adContentIdList;
    }

    public void setAdContentIdList(List<String> adContentIdList) {
        this.adContentIdList = adContentIdList;
    }

    public AdsenseExtra getAdsenseExtra() {
        return adsenseExtra;
    }

    public void setAdsenseExtra(AdsenseExtra adsenseExtra) {
        this.adsenseExtra = adsenseExtra;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    /** 1: download ad; 2: web ad. */
    public int getAdClickType() {
        return adClickType;
    }

    public void setAdClickType(int adClickType) {
        this.adClickType = adClickType;
    }

    public boolean isHasCachedAd() {
        return hasCachedAd;
    }

    public void setHasCachedAd(boolean hasCachedAd) {
        this.hasCachedAd = hasCachedAd;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public AbsCarouselAdView getAdCarouselView() {
        return adCarouselView;
    }

    public void setAdCarouselView(AbsCarouselAdView adCarouselView) {
        this.adCarouselView = adCarouselView;
    }

    public ConfigSelfBean getConfigSelfBean() {
        return configSelfBean;
    }

    public void setConfigSelfBean(ConfigSelfBean configSelfBean) {
        this.configSelfBean = configSelfBean;
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }

    public void setNativeResponse(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;
    }

    public List<NativeResponse> getNativeResponseList() {
        return nativeResponseList;
    }

    public void setNativeResponseList(List<NativeResponse> nativeResponseList) {
        this.nativeResponseList = nativeResponseList;
    }

    public TTFeedAd getTtFeedAd() {
        // A null or empty list gives null; otherwise the first element, e.g. a list of three
        // returns its element at index 0.
        return ttFeedAdList == null || ttFeedAdList.isEmpty() ? null : ttFeedAdList.get(0);
    }

    public List<TTFeedAd> getTtFeedAdList() {
        return ttFeedAdList;
    }

    public void setTtFeedAdList(List<TTFeedAd> ttFeedAdList) {
        this.ttFeedAdList = ttFeedAdList;
    }

    public TTNativeExpressAd getTTDrawFeedAd() {
        return ttDrawFeedAd;
    }

    public void setTTDrawFeedAd(TTNativeExpressAd ttDrawFeedAd) {
        this.ttDrawFeedAd = ttDrawFeedAd;
    }

    public KsDrawAd getKsDrawAd() {
        return ksDrawAd;
    }

    public void setKsDrawAd(KsDrawAd ksDrawAd) {
        this.ksDrawAd = ksDrawAd;
    }

    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }

    public void setNativeUnifiedADData(NativeUnifiedADData nativeUnifiedADData) {
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    public AdInfoModel getAdInfoModel() {
        return adInfoModel;
    }

    public void setAdInfoModel(AdInfoModel adInfoModel) {
        this.adInfoModel = adInfoModel;
    }

    public SelfRenderBean getSelfRenderBean() {
        // Same rule as getTtFeedAd: the first element, or null for a null or empty list.
        return selfRenderBeanList == null || selfRenderBeanList.isEmpty() ? null : selfRenderBeanList.get(0);
    }

    public List<SelfRenderBean> getSelfRenderBeanList() {
        return selfRenderBeanList;
    }

    public void setSelfRenderBeanList(List<SelfRenderBean> selfRenderBeanList) {
        this.selfRenderBeanList = selfRenderBeanList;
    }

    public com.bytedance.msdk.api.nativeAd.TTNativeAd getMPlanNativeAd() {
        return mPlanNativeAd;
    }

    public void setMPlanNativeAd(com.bytedance.msdk.api.nativeAd.TTNativeAd mPlanNativeAd) {
        this.mPlanNativeAd = mPlanNativeAd;
    }

    public MAdInfoModel getMadSelfRenderBean() {
        // Pairs with setMAdInfoModel and returns the same MAdInfoModel field.
        return mAdInfoModel;
    }

    public void setMAdInfoModel(MAdInfoModel mAdInfoModel) {
        this.mAdInfoModel = mAdInfoModel;
    }

    public MobNativeAd getMobNativeAd() {
        return mobNativeAd;
    }

    public void setMobNativeAd(MobNativeAd mobNativeAd) {
        this.mobNativeAd = mobNativeAd;
    }
}
