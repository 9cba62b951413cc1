/*
 * Holds the shared state of an ad view holder: the context, the ad data, an optional root view, a
 * close view and two view lists that subclasses fill and callers read through the getters. It also
 * sizes image views from the screen width, keeping a 1.78 width-to-height ratio for one-image and
 * three-image layouts.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.ad.entity.AdInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

public abstract class BaseAdViewHolder {


    public View mRootView;
    public Context mContext;
    public AdInfo mAdInfo;
    public View adCloseView;
    public List<View> clickViewList = new ArrayList<>();
    public List<View> creativeViewList = new ArrayList<>();

    public BaseAdViewHolder(Context context, View view, AdInfo adInfo) {
        this.mContext = context;
        this.mAdInfo = adInfo;
        this.mRootView = view;
    }

    public BaseAdViewHolder(Context context, AdInfo adInfo) {
        this.mContext = context;
        this.mAdInfo = adInfo;
    }

    /**
     * Returns null here; subclasses that have a logo or close view override it.
     */
    public View getAdLogoView(){
        return null;
    }

    public View getAdCloseView() {
        return adCloseView;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public List<View> getCreativeViewList() {
        return creativeViewList;
    }

    /**
     * Math.random() is in [0, 1), so the value before the cast is in [5, 10); truncation gives an
     * integer from 5 to 9.
     */
    public int getRandowTime(){
        return (int)(Math.random() * 5 + 5);
    }

    /**
     * Empty by default; the subclasses declare their own bindData overloads with other parameters,
     * not this one.
     */
    public void bindData(List<String> title, String img,String btnText){

    }


    /**
     * A null view is ignored; otherwise its layout params must be MarginLayoutParams or the cast
     * throws. Example: screen 1080, margin 32 gives width 1048 and height 1048 / 1.78 = 588.76,
     * truncated to 588, plus 16dp of left and right padding.
     */
    public void setOneImageLayoutParams178(View imageview,int marginSize){

        if(imageview == null){
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageview.getLayoutParams();

        layoutParams.width =  (int) (DeviceUtils.getScreenWidth(mContext) - marginSize);

        layoutParams.height = (int) (layoutParams.width/1.78f);
        imageview.setLayoutParams(layoutParams);
        imageview.setPadding(DensityUtils.dp2px(mContext, 16), 0, DensityUtils.dp2px(mContext, 16),0);
    }

    /**
     * 与 setOneImageLayoutParams178 相同，但不设置左右内边距
     * @param imageview
     * @param marginSize
     */
    public void setOneImageLayoutParams178ForNormal(View imageview,int marginSize){

        if(imageview == null){
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageview.getLayoutParams();

        layoutParams.width =  (int) (DeviceUtils.getScreenWidth(mContext) - marginSize);

        layoutParams.height = (int) (layoutParams.width/1.78f);
        imageview.setLayoutParams(layoutParams);
    }

    public void setThreeImageLayoutParams178(View imageview,int marginSize){

        if(imageview == null){
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageview.getLayoutParams();

        // The width left after the margin is split three ways. Example: (1080 - 48) / 3 = 344
        // wide, 344 / 1.78 = 193.26, so 193 high.
        layoutParams.width =  (int) ((DeviceUtils.getScreenWidth(mContext) - marginSize)/3.0f);
        layoutParams.height = (int) (layoutParams.width/1.78f);
        imageview.setLayoutParams(layoutParams);

    }
}
