/*
 * Shows a rotating strip of text-link ads, one child view per SelfRenderBean, inside a
 * ViewFlipper. parseAd resets the flipper, sets the flip interval, builds a
 * MidasTextChainChildAdView for each usable bean with the same AdInfo and listener, and then
 * either hides itself or starts flipping. startFlipping and stopFlipping act only when there is
 * more than one bean, and their guards make repeated calls harmless. Closing hides the view and
 * reports through adClose.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.CollectionUtils;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

import unnamed.ClickUtils;

import java.util.List;

@Deprecated
public class MidasTextChainAdView extends MidasAdView {
    public static final String TAG = "MidasTextChainAdView";
    public ViewFlipper textChainFlipper;
    public ImageView rightArrow;
    public ImageView adClose;
    public ImageView mCloseButton;
    public List<SelfRenderBean> selfRenderBeanList;
    public int contentWidth;
    public int logoWidth;
    public boolean adIconResult = false;

    public MidasTextChainAdView(Context context) {
        super(context);
        // The two dimensions are read once here and are used only by resizeWidth, which sums them.
        contentWidth = (int) context.getResources().getDimension(R.dimen.ad_text_chain_content_width);
        logoWidth = (int) context.getResources().getDimension(R.dimen.ad_text_chain_logo_width);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_text_chain_layout;
    }

    @Override
    public void initView() {
        adClose = findViewById(R.id.ad_close_iv);
        textChainFlipper = findViewById(R.id.text_chain_flipper);
        rightArrow = findViewById(R.id.icon_right_arrow);
        // mCloseButton and adClose are looked up from the same id, so both fields refer to the
        // same view.
        mCloseButton = findViewById(R.id.ad_close_iv);
    }

    @Override
    public void parseAd(final AdInfo adInfo) {
        super.parseAd(adInfo);
        Log.d(TAG, "MidasTextChainAdView->parseAd()");
        if(textChainFlipper == null){
            return ;
        }
        if(adInfo == null){
            return ;
        }

        selfRenderBeanList = adInfo.getSelfRenderBeanList();
        if(CollectionUtils.isEmpty(selfRenderBeanList)){
            return ;
        }

        findViewById(R.id.ad_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(adInfo);
            }
        });

        // These two positions show a right arrow in place of the close button. Every other
        // position shows the close button and hides the arrow.
        if("zhuge_15detail_rlixiafang_txtlink".equals(adInfo.getPosition()) ||
                "zhuge_home_rlixiafang_txtlink".equals(adInfo.getPosition())) {
            rightArrow.setVisibility(View.VISIBLE);
            mCloseButton.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.GONE);
            mCloseButton.setVisibility(View.VISIBLE);
        }

        // Children from an earlier parseAd are cleared, so parsing the same view again does not
        // stack items.
        textChainFlipper.removeAllViews();

        // The interval defaults to 3 seconds, and only a positive configured value replaces it.
        // For example, 5 gives 5000 ms, while 0 or -1 keeps 3000 ms.
        int second = 3;
        if(adInfo.getAdsenseExtra()!=null){
            int chainSecond = adInfo.getAdsenseExtra().getShowTextChainSecond();
            if(chainSecond>0){
                second = chainSecond;
            }
        }
        textChainFlipper.setFlipInterval(second * 1000);

        for(SelfRenderBean selfRenderBean: selfRenderBeanList){
            // Beans that are null, or have neither a title nor a description, are skipped, so the
            // child count can be lower than the list size.
            if(selfRenderBean == null || (TextUtils.isEmpty(selfRenderBean.getTitle()) && TextUtils.isEmpty(selfRenderBean.getDescription()))){
                continue;
            }
            MidasTextChainChildAdView textChainItemView = new MidasTextChainChildAdView(mContext);
            textChainItemView.setAdListener(getAdListener());
            textChainItemView.parseAd(adInfo);
            textChainItemView.bindData(selfRenderBean, adInfo);
            textChainFlipper.addView(textChainItemView);
        }

        Log.d(TAG, "MidasTextChainAdView->parseAd()->size:" + selfRenderBeanList.size());

        // If every bean was skipped, the whole view is hidden instead of showing an empty flipper.
        if(textChainFlipper.getChildCount() <= 0) {
            setVisibility(GONE);
        } else {
            startFlipping();
        }
    }

    private void bindData(SelfRenderBean selfRenderBean, AdInfo adInfo) {
        Log.d(TAG, "MidasTextChainAdView->bindData()");
        if (selfRenderBean == null) {
            return;
        }
    }

    private void clickClose(AdInfo adInfo) {
        // A rapid repeat tap is ignored, so the close is reported only once for a quick double
        // tap.
        if (ClickUtils.isFastClick()) {
            return;
        }
        setVisibility(GONE);
        adClose(adInfo);
    }



    private void resizeWidth(){
        if(textChainFlipper == null){
            return ;
        }
        // The cast assumes the flipper's parent is a LinearLayout. With any other parent type it
        // throws a ClassCastException. The width becomes contentWidth + logoWidth.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textChainFlipper.getLayoutParams();
        if(layoutParams != null){
            int width = contentWidth + logoWidth;
            layoutParams.width = width;
            textChainFlipper.setLayoutParams(layoutParams);
        }
    }

    public int getChainFlipperChildCount(){
        if(textChainFlipper == null){
            return 0;
        }
        return textChainFlipper.getChildCount();
    }

    public void startFlipping(){
        // This checks the raw bean list, which counts skipped beans, so the child count is checked
        // again below before flipping starts.
        if(CollectionUtils.isEmpty(selfRenderBeanList) || selfRenderBeanList.size() <=1){
            return ;
        }
        // Returning early when the flipper is already flipping makes repeated calls have no
        // effect.
        if(textChainFlipper == null || textChainFlipper.isFlipping()){
            return;
        }
        if(textChainFlipper.getChildCount() > 1) {
            textChainFlipper.startFlipping();
        }
    }

    public void stopFlipping(){
        // Like startFlipping, this does nothing for lists of one or zero beans, or when the
        // flipper is not running.
        if(CollectionUtils.isEmpty(selfRenderBeanList) || selfRenderBeanList.size() <=1){
            return ;
        }
        if(textChainFlipper == null || !textChainFlipper.isFlipping()){
            return;
        }
        textChainFlipper.stopFlipping();
    }
}
