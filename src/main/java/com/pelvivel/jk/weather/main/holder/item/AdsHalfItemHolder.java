/*
 * Shows an ad item in a list and decides when to load its ad. A full bind stores the bean and, for
 * the 24-hour and 15-day forecast ad sources, starts a one-time preload together with a delayed
 * task. An AdItemEvent with state 0 loads the ad once through a different callback, unless
 * preLoadAdState is 1. A payload bind only refreshes the ad for the bean already stored. Event
 * handling reads mBean, so it relies on bindData having stored a bean first.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.event.AdItemEvent;
import com.quatatec.adengine.utils.WeakHandler;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdBannerHelper;
import unnamed.HandlerCallback;
import unnamed.ItemAdCallback;
import unnamed.LogUtils;
import unnamed.PreLoadAdCallback;
import unnamed.PreLoadAdRunnable;
import unnamed.ViewStatusListener;

/**
 * Ad item holder. It registers on the default EventBus in its constructor and again whenever its
 * view is attached, and unregisters when its view is detached from the window.
 */
public class AdsHalfItemHolder extends CommItemHolder<AdsHalfItemBean> {

    @BindView(R.id.rl_ad_item_root)
    public AdRelativeLayoutContainer mRootView;

    public final AdBannerHelper mLeftImageAdHelper;
    public int preLoadAdState = 0; // 预加载广告状态,0:未预加载,1:准备预加载
    public AdsHalfItemBean mBean;
    public boolean isFirst = true;
    public int mState = 0;
    /**
     * receiveItemEvent loads only while both hasRefresh and isExpose are true, and it clears
     * hasRefresh when it loads.
     */
    public boolean hasRefresh = true;
    public boolean isExpose = true;
    /**
     * The handler is built with a callback that receives this holder; it carries the delayed task
     * posted by preLoadAd.
     */
    public WeakHandler weakHandler = new WeakHandler(new HandlerCallback(this));
    public Runnable preLoadAdRunnable = new PreLoadAdRunnable(this);


    public AdsHalfItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mLeftImageAdHelper = new AdBannerHelper();
        LogUtils.e("ttttttttt","AdsHalfItemHolder init");
        // Registration starts at construction, before the view is ever attached.
        EventBus.getDefault().register(this);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Unregistering first means the constructor's registration and a later attach do
                // not add up to two registrations of the same holder.
                EventBus.getDefault().unregister(AdsHalfItemHolder.this);
                EventBus.getDefault().register(AdsHalfItemHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(AdsHalfItemHolder.this);
            }
        });
    }

    /**
     * Preloads only for the two forecast ad sources, and only while preLoadAdState is 0, so a
     * rebind skips it while the state is still 1. Example: a bean with adSource "home02_24H" sets
     * the state to 1, posts the task 5000 ms ahead and loads the ad at once with
     * PreLoadAdCallback.
     */
    private void preLoadAd() {
        if (mBean != null) {
            String adSource = mBean.adSource;
            if ("home02_24H".equals(adSource) || "home02_15day".equals(adSource)) {
                //如果广告源为24小时预报广告或15日预报广告并且没有提前预加载过该广告
                if (preLoadAdState==0) {
                    preLoadAdState = 1; //准备预加载

                    LogUtils.log(TAG,TAG + "->preLoadAd()->提前加载一条"+mBean.adSource+"广告");
                    weakHandler.postDelayed(preLoadAdRunnable, 5 * 1000);
                    mLeftImageAdHelper.loadAd(mRootView, mBean.adSource, new PreLoadAdCallback(this));
                }
            }
        }
    }


    /**
     * Cancels the task posted by preLoadAd if it has not run yet.
     */
    public final void removePreLoadAdCallbacks() {
        if (weakHandler!=null) {
            weakHandler.removeCallbacks(preLoadAdRunnable);
        }
    }

    /**
     * Delivered on the main thread. For example, once a "home02_15day" preload has set
     * preLoadAdState to 1, state-0 events do nothing. Clearing hasRefresh before loading stops
     * later events from loading again until hasRefresh is true again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(AdItemEvent event) {
        mState = event.getState();
        if (mState==0 && hasRefresh && isExpose && preLoadAdState!=1) {
            hasRefresh = false;
            LogUtils.log(TAG,TAG + "->receiveItemEvent()->hasRefresh " + hasRefresh + ",isExpose:" + isExpose+",mBean.adSource:"+mBean.adSource);
            mLeftImageAdHelper.loadAd(mRootView, mBean.adSource, new ItemAdCallback(this));
        }
    }


    @Override
    public void bindData(AdsHalfItemBean bean, List<Object> payloads) {
        // A non-empty payload list is a partial update: the bean argument is ignored and the
        // stored mBean is used instead.
        if (payloads!=null && !payloads.isEmpty()) { //payloads非空
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                // Each payload must be a ViewType, or the cast throws. A null entry stops
                // processing of all remaining payloads.
                MultiTypeAdapter.ViewType type = (MultiTypeAdapter.ViewType) payloads.get(i);
                if (type==null) return;
                switch (type) {
                    case Ad:
                        //广告信息
                        if (mLeftImageAdHelper!=null) {
                            mLeftImageAdHelper.updateAd(mRootView, mBean.adSource);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Full bind: the new bean replaces mBean before preLoadAd reads it.
            mBean = bean;
            mRootView.setViewStatusListener(new ViewStatusListener(this));
            preLoadAd();
        }
    }

    interface ItemTypes {
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;
        int FOURTH = 3;
        int FIFTH = 4;
    }
}
