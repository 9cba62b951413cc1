/*
 * Shows ad views one after another in a ViewFlipper, as a text-link carousel with a close button.
 * initInflateAdView must run first: it resets the state, clears the flipper, sets the flip
 * interval and adds the first ad. appendAdView then adds more ads and moves the display forward.
 * requestStartFlipping and startFlipping start the automatic rotation only once there are at least
 * two ads.
 */
package com.quatatec.adengine.ad.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;

import unnamed.LogUtils;

public class NewTextChainAdView extends AbsCarouselAdView {
    public static final String TAG = "NewTextChainAdView";
    public ViewFlipper textChainFlipper;
    public ImageView rightArrow;
    /**
     * Set once a caller has asked to flip; later calls without that request restart flipping only
     * when this is true.
     */
    public boolean canDirectFlip = false;
    public boolean adIconResult = false;
    public ImageView mCloseButton;
    public RelativeLayout mLayoutParent;
    public AdInfo adInfo;

    public NewTextChainAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_new_text_chain_layout;
    }

    @Override
    public void initView() {
        textChainFlipper = findViewById(R.id.text_chain_flipper);
        rightArrow = findViewById(R.id.icon_right_arrow);
        mCloseButton = findViewById(R.id.ad_close_iv);
        mLayoutParent = findViewById(R.id.layout_text_chain_parent);
    }
    
    

    @Override
    public boolean initInflateAdView(AdInfo adInfo, CommAdView commAdView) {
        LogUtils.info(TAG, "NewTextChainAdView->initInflateAdView()" + "->adInfo:" + adInfo + "," + "adAppid:" + adInfo.getAdAppid()
                +",AdSource:"+adInfo.getAdSource()+",RequestOrder:"+adInfo.getRequestOrder());
        // 重置状态
        canDirectFlip = false;
        this.adInfo=adInfo;
        if (null==textChainFlipper){
            return false;
        }
        if (null==adInfo){
            return  false;
        }
        if (null==commAdView){
            return false;
        }
        mCloseButton.setVisibility(VISIBLE);
        // The click handler hides the button and reports closing for the ad passed to this call,
        // which the parameter shadows from the field.
        findViewById(R.id.ad_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null!=adInfo){
                    mCloseButton.setVisibility(GONE);
                    adClose(adInfo);
                }
            }
        });
        textChainFlipper.removeAllViews();
        // 设置自定义时间，默认3秒
        int showInterval = 3;
        // The interval comes from the ad's extra settings when it is positive and otherwise stays
        // at 3 seconds; a value of 5 gives a flip interval of 5000 ms.
        AdsenseExtra adsenseExtra = adInfo.getAdsenseExtra();
        if (adsenseExtra!=null){
            // 广告间隔
            int adShowInterval = adInfo.getAdsenseExtra().getShowTextChainSecond();
            if(adShowInterval>0){
                showInterval = adShowInterval;
            }
        }
        // 设置轮播间隔
        textChainFlipper.setFlipInterval(showInterval*1000);
        // The first ad is added without advancing, so after the flipper is cleared it is the child
        // on display.
        textChainFlipper.addView(commAdView);

        return true;
    }

    @Override
    public void appendAdView(AdInfo adInfo, CommAdView adView) {
        if (null==adView){
            return;
        }
        if (null==adInfo){
            return;
        }
        if (textChainFlipper==null){
            return;
        }
        Log.e("dongAd","文字链样式："+adInfo.getAdStyle());
        LogUtils.info(TAG, "NewTextChainAdView->appendAdView()" + "->adInfo:" + adInfo + "," + "adAppid:" + adInfo.getAdAppid()
                +",AdSource:"+adInfo.getAdSource()+",RequestOrder:"+adInfo.getRequestOrder());

        textChainFlipper.addView(adView);
        // Moves the display one view forward, so when one ad was shown before, the newly added
        // second ad appears.
        textChainFlipper.showNext();
    }

    @Override
    public void requestStartFlipping(boolean flipping, boolean isSwitch) {
        // The parent receives the flag's value from before this call, not the one being requested.
        super.requestStartFlipping(canDirectFlip,isSwitch);
        if (flipping){
            canDirectFlip = true;
            // 非切换时先显示下一个
            if (!isSwitch){
                if (textChainFlipper!=null){
                    textChainFlipper.showNext();
                }
            }
            startFlipping();
        }else {
            // A call without a flip request starts rotation only if an earlier call asked for it.
            if (canDirectFlip){
                startFlipping();
            }
        }

    }

    @Override
    public void startFlipping() {
        // Rotation starts only with at least two children and when it is not already running, so a
        // single ad stays still and repeat calls do nothing.
        if(textChainFlipper != null && !textChainFlipper.isFlipping() && textChainFlipper.getChildCount()>1){
            textChainFlipper.startFlipping();
        }
    }

    @Override
    public void stopFlipping() {
        if(textChainFlipper != null && textChainFlipper.isFlipping()){
            textChainFlipper.stopFlipping();
        }
    }
}
