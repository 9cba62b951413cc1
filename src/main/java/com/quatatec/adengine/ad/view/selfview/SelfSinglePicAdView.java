/*
 * Shows a single-image self-served ad and sizes it and its close controls by the ad's position
 * string. The host calls initView to look up the image and the two close buttons, then bindData,
 * which loads the first image URL and wires both close buttons. bindData then runs setCloseView to
 * pick which close button is visible, followed by setXYScal to size the image. Both of those read
 * the inherited mAdInfo, so it must be set, with a non-null position, before bindData is called.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.libary.widget.RatioImageView;

import java.util.List;

public class SelfSinglePicAdView extends BaseSelfAdView {
    
    public static final String TAG= "SelfSinglePicAdView";
    
    public int orientation = 1;
    public RatioImageView ivYunying;
    public ImageView iv_zixunying_close;
    public Activity mActivity;
    public String style;
    public ImageView ivClose;
    
    /**
     * Sets the inherited requestOptions so that the loading placeholder, the null-URL fallback and
     * the load-error image all use the same default big picture.
     */
    public SelfSinglePicAdView(Context context) {
        super(context);
    
        requestOptions=new RequestOptions().placeholder(R.mipmap.img_infostream_ad_default_big_pic)
                .fallback(R.mipmap.img_infostream_ad_default_big_pic)
                .error(R.mipmap.img_infostream_ad_default_big_pic);
        
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.ad_self_yunying_view;
    }
    
    /**
     * Runs super.initView first and then looks up the views, so the three fields stay null until
     * this has run; bindData relies on them.
     */
    @Override
    public void initView() {
        super.initView();
        Log.d(TAG,TAG+"->initView()");
        
        ivYunying = (RatioImageView) findViewById(R.id.iv_yunying);
        iv_zixunying_close = findViewById(R.id.iv_zixunying_close);
        ivClose = (ImageView) findViewById(R.id.iv_close);
       
    }
    
    //广告数据解析，true 成功，false 失败
    @Override
    public void bindData(List<String> images, String title, String desc, String style, int orientation) {
        Log.d(TAG,TAG+"->parseAd()");
  
        String imgUrl  = images.get(0);
        setAdCloseListener(iv_zixunying_close);
        setAdCloseListener(ivClose);
        loadAdImage(ivYunying, imgUrl);
        setCloseView();
        setXYScal(mAdInfo,ivYunying);
    
        return;
    
    }
    
    /**
     * Chooses the visible close button from the position. Start and app-back positions hide both,
     * insert and left-bottom positions show only iv_zixunying_close, info-feed positions and all
     * other positions show only ivClose.
     */
    private void setCloseView() {
        if( "zhuge_start_cold".equals(mAdInfo.getPosition())||
                "zhuge_start_hot".equals(mAdInfo.getPosition())|| "zhuge_appback".equals(mAdInfo.getPosition())){
            ivClose.setVisibility(GONE);
            iv_zixunying_close.setVisibility(GONE);

        }else if("zhuge_home_insert".equals(mAdInfo.getPosition())||
                "zhuge_launcher_insert".equals(mAdInfo.getPosition()) ||
                "zhuge_left_bottom".equals(mAdInfo.getPosition())){
            ivClose.setVisibility(GONE);
            iv_zixunying_close.setVisibility(VISIBLE);


            // For left-bottom the small close icon is 15dp square with a -12dp right margin, so it
            // sits partly past the image's edge, and the image gets a 12dp right margin to make
            // room for it.
            if("zhuge_left_bottom".equals(mAdInfo.getPosition())){
                iv_zixunying_close.setImageResource(R.mipmap.icon_operate_close);

                RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) iv_zixunying_close.getLayoutParams();
                closeLayoutParams.rightMargin = DisplayUtil.dip2px(getContext(), -12);
                closeLayoutParams.bottomMargin = 0;
                closeLayoutParams.width = DisplayUtil.dip2px(getContext(), 15);
                closeLayoutParams.height = DisplayUtil.dip2px(getContext(), 15);
    
                RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) ivYunying.getLayoutParams();
                logoLayoutParams.rightMargin = DisplayUtil.dip2px(getContext(), 12);
            }
        }
        else if("zhuge_info_ad1".equals(mAdInfo.getPosition()) || "zhuge_info_ad2".equals(mAdInfo.getPosition())||
                "zhuge_info_ad3".equals(mAdInfo.getPosition()) || "zhuge_info_ad4".equals(mAdInfo.getPosition())||
                "zhuge_info_ad5".equals(mAdInfo.getPosition())){
            ivClose.setVisibility(VISIBLE);
            iv_zixunying_close.setVisibility(GONE);
    
            RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) ivYunying.getLayoutParams();
            closeLayoutParams.leftMargin = DisplayUtil.dip2px(getContext(), 8);
            closeLayoutParams.rightMargin = DisplayUtil.dip2px(getContext(), 8);
            closeLayoutParams.topMargin = DisplayUtil.dip2px(getContext(), 8);
            closeLayoutParams.bottomMargin = DisplayUtil.dip2px(getContext(), 8);
    
        }
        else{
            ivClose.setVisibility(VISIBLE);
            iv_zixunying_close.setVisibility(GONE);
           
           
        }
        
        // This runs after the chain above, which sends the lockscreen position to the final else
        // branch. It then overrides that result and hides both buttons, so it must stay after the
        // chain.
        if(TextUtils.equals(mAdInfo.getPosition(),"zhuge_lockscreen")){
            ivClose.setVisibility(GONE);
            iv_zixunying_close.setVisibility(GONE);
            
        }
    }
    
    /**
     * Sizes the image from the position. The position must be non-null because equals is called on
     * it, and in the last branch getAdStyle must be non-null as well.
     */
    public void setXYScal(AdInfo adInfo, RatioImageView ratioImageView) {
        String position = adInfo.getPosition();

        int width = DisplayUtil.getScreenWidth(getContext());
        if (position.equals("zhuge_left_bottom")) {
            // The height is 42dp in pixels and the width is 3.28 times that; for example, 84 px
            // tall gives (int)(84*3.28) = 275 px wide.
            int zhuge_left_bottom = DisplayUtil.dip2px(getContext(), 42);
            ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ratioImageView.setWidthAndHeight((int) (zhuge_left_bottom * 3.28f), zhuge_left_bottom);
        } else if (position.equals("zhuge_forecast_below")|| position.equals("zhuge_appback")
                || position.equals("zhuge_lockscreen") || position.equals("zhuge_weathervideo")) {
            // This check reads the field mAdInfo, not the adInfo argument. For lockscreen the
            // width shrinks by 16dp: on a 1080 px screen where 16dp is 48 px, that gives 1032 px
            // wide and (int)(1032*0.56) = 577 px tall.
            if(TextUtils.equals(mAdInfo.getPosition(),"zhuge_lockscreen")){
                width =  width - DisplayUtil.dip2px(getContext(), 16);
            }
            ratioImageView.setWidthAndHeight(width, (int) (width * 0.56f));
        } else if (position.equals("zhuge_15detail") ||
                position.equals("zhuge_realtime")||
                position.equals("zhuge_24h_below")||
                position.equals("zhuge_home2_float_bottom")) {
            ratioImageView.setHeightRatio(0.35f);
        }else if(position.equals("zhuge_home_insert")||
                position.equals("zhuge_launcher_insert")){
            ratioImageView.setHeightRatio(1.03f);
        } else if(position.equals("zhuge_start_cold")||position.equals("zhuge_start_hot")){
            ratioImageView.setWidthAndHeight(-1,-1);
        }
        else {
            // Positions not matched above fall back to the ad style: the listed feed styles get a
            // 0.56 height ratio, and any other style uses setIsFitDrawableSizeRatio(false, true).
            if(adInfo.getAdStyle().equals("feed_self_adaption")||
                    adInfo.getAdStyle().equals("feed_pic_left_small_152")||
                    adInfo.getAdStyle().equals("feed_pic_big_178")||
                    adInfo.getAdStyle().equals("feed_pic_3small_152")||
                    adInfo.getAdStyle().equals("feed_video_big_178")){
                ratioImageView.setHeightRatio(0.56f);
            }else{
                ratioImageView.setIsFitDrawableSizeRatio(false,true);
            }
        }
    }
}
