/*
 * Binds an ad slot in the 15-day detail list. Every bind sets the slot's margins from the bean,
 * and the first bind also hooks the holder to the host lifecycle and to the container's
 * view-status callbacks. On ON_RESUME the observer loads a banner into mRootView through
 * AdBannerHelper when isExpose is set and the current bean allows ads. On ON_PAUSE it clears
 * isOnResume and copies isFocus into isExpose. These flags are public fields shared by the
 * observer and the AdStatusListener built with this holder.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15AdItemBean;

import java.util.List;

import unnamed.AdBannerHelper;
import unnamed.LogUtils;
import unnamed.ViewStatusListener2;
import unnamed.DensityUtils;
import unnamed.AdStatusListener;

public class Detail15AdItemHolder extends CommItemHolder<Detail15AdItemBean> {

    /**广告根view*/
    @BindView(R.id.rl_ad_item_root)
    public AdRelativeLayoutContainer mRootView;

    public boolean isExpose = false;

    public boolean isFocus = false;

    public boolean isOnResume = false;

    public boolean isLoad = false;

    /**
     * Created once per holder and reused for every load triggered by a resume, whichever bean is
     * bound at the time.
     */
    public final AdBannerHelper mLeftImageAdHelper;
    public Detail15AdItemBean mBean;

    public Lifecycle mLifecycle;

    /**
     * 广告item的view曝光回调
     */
    public ViewStatusListener2 mViewStatusListener;

    public Detail15AdItemHolder(@NonNull View itemView, Lifecycle lifecycle) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        mLeftImageAdHelper = new AdBannerHelper();
        mLifecycle = lifecycle;
    }

    @Override
    public void bindData(Detail15AdItemBean data, List<Object> payloads) {
        // Kept in a field because the lifecycle observer reads mBean only when it fires, so it
        // always uses the most recently bound bean rather than the first one.
        mBean = data;
        // Margins are reset on every bind, before the one-time guard, so a recycled holder gets
        // the right spacing. Air items get 12dp on the sides and 24dp top and bottom; other items
        // get 12dp on the sides, no top margin and 34dp at the bottom.
        if (mBean.isAir) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRootView.getLayoutParams();
            layoutParams.setMargins(DensityUtils.dpToPx(mContext,12),DensityUtils.dpToPx(mContext,24),DensityUtils.dpToPx(mContext,12),DensityUtils.dpToPx(mContext,24));
            mRootView.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRootView.getLayoutParams();
            layoutParams.setMargins(DensityUtils.dpToPx(mContext,12),0,DensityUtils.dpToPx(mContext,12),DensityUtils.dpToPx(mContext, 34));
            mRootView.setLayoutParams(layoutParams);
        }
        // isLoad stops later binds from adding a second observer and listener to the same holder.
        if (isLoad) {
            return;
        }
        isLoad = true;
        LogUtils.e("ttttttttttttttt", "AdsHalfItemHolder  on resume");
        mLifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                LogUtils.e("ttttttttttttttt", "AdsHalfItemHolder  on resume");
                if (isExpose && mBean.isShowAd) {
                    mLeftImageAdHelper.loadAd(mRootView,mBean.adSource);
                    LogUtils.e("ttttttttttttttt","request1");
                }
                isOnResume = true;
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                LogUtils.e("ttttttttttttttt", "AdsHalfItemHolder  on pause");
                isOnResume = false;
                isExpose = isFocus;
            }
        });
        mViewStatusListener = new AdStatusListener(this);
        mRootView.setViewStatusListener(mViewStatusListener);
    }
}
