/*
 * Common ad view that every source-specific view extends. Construction inflates the layout and
 * calls the initView hook, and parseAd stores the ad. The adExposed, adClicked, adClose and
 * adError methods forward each event to the AdListener given by setAdListener, and do nothing when
 * none is set. A close also records the position through AdsUtils when an ad is passed, and close
 * taps read mAdInfo at the moment of the tap.
 */
package com.quatatec.adengine.ad.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.utils.AdsUtils;

import unnamed.LogUtils;

/**
 * The base of every ad view: it inflates getLayoutId() into itself and calls initView() from the
 * constructor (so subclasses' fields that initView fills are set before their own initialisers
 * run only when those declare no value), binds one ad in parseAd, and reports exposure, click,
 * close and error to the listener the engine sets.
 */
public class CommAdView extends RelativeLayout {

    public final String TAG = "QuatatecAdSdk-->";
    public Context mContext;
    /**
     * Null until parseAd runs; close taps report whatever value it holds at that moment.
     */
    public AdInfo mAdInfo;
    public String mAdId;
    public String mAppId;
    public String style;
    public AdListener mAdListener;

    public CommAdView(Context context) {
        super(context);
        init(context);
    }

    /** A view built for one style and ad id. */
    public CommAdView(Context context, String style, String adId) {
        super(context);
        this.style = style;
        this.mAdId = adId;
        init(context);
    }

    /**
     * Called from both constructors, so overrides of getLayoutId and initView run before the
     * subclass constructor's body; any field that body sets is still unset then.
     */
    private void init(Context context) {
        mContext = context;
        // getLayoutId is called twice, so an override must return the same id both times; with 0
        // nothing is inflated, but initView still runs.
        if (getLayoutId() != 0) {
            // Passing this as the root attaches the layout's views as children of this view.
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        initView();
    }

    /** The layout inflated into the view; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Looks up the views of the inflated layout. */
    public void initView() {
    }

    /** Binds the ad; subclasses call this first. */
    public void parseAd(AdInfo adInfo) {
        mAdInfo = adInfo;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public AdListener getAdListener() {
        return mAdListener;
    }

    /**
     * Reports the ad passed in, not mAdInfo; a null ad is logged with an empty position.
     */
    public void adExposed(AdInfo adInfo) {
        LogUtils.d(TAG, "adExposed " + (adInfo == null ? "" : adInfo.getPosition()));
        if (mAdListener != null) {
            mAdListener.adExposed(adInfo);
        }
    }

    public void adClicked(AdInfo adInfo) {
        if (mAdListener != null) {
            mAdListener.adClicked(adInfo);
        }
    }

    /** Closing records the close for the day (AdsUtils) and tells the listener. */
    public void adClose(AdInfo adInfo) {
        // A null ad skips the close statistic, but the listener is still told.
        if (adInfo != null) {
            AdsUtils.statisticClose(adInfo.getPosition(), mContext, this);
        }
        if (mAdListener != null) {
            mAdListener.adClose(adInfo);
        }
    }

    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // Logs before forwarding, so errors appear in the log even when no listener is set.
        LogUtils.d(TAG, "adError " + errorCode + " " + errorMessage);
        if (mAdListener != null) {
            mAdListener.adError(adInfo, errorCode, errorMessage);
        }
    }

    /** An error before the first ad was bound. */
    public void firstAdError(AdInfo adInfo, int errorCode, String errorMessage) {
        // Here it behaves exactly like adError; subclasses override it to handle a failure before
        // any ad was bound.
        adError(adInfo, errorCode, errorMessage);
    }

    /** A tap on the view closes the ad. */
    public void setOnAdCloseClickListener(View view) {
        if (view != null) {
            // The lambda reads mAdInfo at tap time, so a later parseAd changes which ad the tap
            // closes; a null view gets no listener.
            view.setOnClickListener(v -> adClose(mAdInfo));
        }
    }

    public void setAdCloseListener(View view) {
        // Another name for setOnAdCloseClickListener.
        setOnAdCloseClickListener(view);
    }

    /**
     * The lifecycle hooks have empty bodies; subclasses that hold SDK resources override them.
     */
    public void onResume(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
