/*
 * Shows a rotating strip of Baidu text-link ads in a ViewFlipper, with one child item per usable
 * NativeResponse. parseAd checks the flipper and the AdInfo, reports exposure, and shows either
 * the arrow or the close button depending on ad position. It then takes the flip interval from
 * AdsenseExtra, builds a BdTextChainChildAdView for each response that has a title or description,
 * and starts flipping. startFlipping and stopFlipping act only when more than one response was
 * received, and both read the nativeResponses list stored by parseAd.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

@Deprecated
public class BdTextChainAdView extends BdAdView {

    public static final String TAG = "BdTextChainAdView";
    public ViewFlipper textChainFlipper;
    public FrameLayout adLogoLayout;
    public ImageView adLogoIv, rightArrow;
    public ImageView mCloseButton;
    public AdInfo adInfo;

    public List<NativeResponse> nativeResponses;

    public boolean adIconResult = false;
    /**
     * Bound to this view in the constructor; setAdLogo uses it to load the logo image into a child
     * found by id.
     */
    public AQuery aQuery = null;

    public BdTextChainAdView(Context context) {
        super(context);
        aQuery = new AQuery(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_text_chain_layout;
    }

    @Override
    public void initView() {
        this.textChainFlipper = findViewById(R.id.text_chain_flipper);
        this.adLogoLayout = findViewById(R.id.ad_source_logo_layout);
        this.adLogoIv = findViewById(R.id.ad_source_logo_iv);
        this.rightArrow = findViewById(R.id.icon_right_arrow);
        this.mCloseButton = findViewById(R.id.ad_close_iv);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;

        // Nothing is bound or reported when the layout has no flipper or no ad is given.
        if (this.textChainFlipper == null) {
            return;
        }

        if (adInfo == null) {
            return;
        }

        // Exposure is reported before the response list is checked, so an empty list returns
        // silently after exposure, with no adError.
        adExposed(adInfo);

        this.nativeResponses = adInfo.getNativeResponseList();

        if (CollectionUtils.isEmpty(nativeResponses)) {
            return;
        }

        // For the two listed positions, the right arrow shows and the close button hides; every
        // other position gets the reverse.
        if ("zhuge_15detail_rlixiafang_txtlink".equals(adInfo.getPosition()) || "zhuge_home_rlixiafang_txtlink".equals(adInfo.getPosition())) {
            rightArrow.setVisibility(View.VISIBLE);
            mCloseButton.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.GONE);
            mCloseButton.setVisibility(View.VISIBLE);
        }
        // The close listener is set even when the close button has just been hidden.
        findViewById(R.id.ad_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null) {
                    adClose(adInfo);
                }
            }
        });

        // Clears items from any earlier parseAd so they do not pile up in the flipper.
        textChainFlipper.removeAllViews();

        // Defaults to 3 seconds; a positive showTextChainSecond replaces it, and zero or a
        // negative value keeps 3. For example, 5 gives a 5000 ms flip interval.
        int delayShowSec = 3;

        AdsenseExtra adsenseExtra = adInfo.getAdsenseExtra();
        if (adsenseExtra != null) {
            int showTextChainSecond = adInfo.getAdsenseExtra().getShowTextChainSecond();
            delayShowSec = showTextChainSecond > 0 ? showTextChainSecond : delayShowSec;
        }

        int showTime = delayShowSec * 1000;
        textChainFlipper.setFlipInterval(showTime);

        // Null responses, and responses whose title and description are both empty, get no item.
        for (NativeResponse nativeResponse : nativeResponses) {
            if (nativeResponse == null) continue;
            if (TextUtils.isEmpty(nativeResponse.getTitle()) && TextUtils.isEmpty(nativeResponse.getDesc())) {
                continue;
            }

            // Each item shares this view's listener. Its parseAd inflates the layout and first
            // binds adInfo's single response; the bindData call that follows rebinds the item to
            // this loop's response.
            BdTextChainChildAdView bdTextChainChildAdView = new BdTextChainChildAdView(mContext);
            bdTextChainChildAdView.setAdListener(getAdListener());
            bdTextChainChildAdView.parseAd(adInfo);
            bdTextChainChildAdView.bindData(adInfo, nativeResponse);
            textChainFlipper.addView(bdTextChainChildAdView);
        }

        Log.d(TAG, "BdTextChainAdView->parseAd()->size:" + nativeResponses.size());
        // When every response was filtered out, no item exists, so an error with code -1 is
        // reported and flipping never starts.
        if (textChainFlipper != null && textChainFlipper.getChildCount() == 0) {
            adError(mAdInfo, -1, "没有数据");
            return;
        }

        startFlipping();
    }

    public void startFlipping() {
        // The check counts received responses, not built items: with three responses of which two
        // were skipped, flipping still starts with a single child.
        if (!CollectionUtils.isEmpty(nativeResponses) && (nativeResponses.size() > 1)) {
            if (textChainFlipper != null && !textChainFlipper.isFlipping()) {
                textChainFlipper.startFlipping();
            }
        }
    }

    public void stopFlipping() {
        if (!CollectionUtils.isEmpty(nativeResponses) && (nativeResponses.size() > 1)) {
            if (textChainFlipper != null && textChainFlipper.isFlipping()) {
                textChainFlipper.stopFlipping();
            }
        }
    }

    /**
     * Returns 0 when the layout has no flipper.
     */
    public int getChainFlipperChildCount() {
        if (textChainFlipper == null) {
            return 0;
        }
        return textChainFlipper.getChildCount();
    }

    /**
     * 显示百度广告角标
     *
     * @param nativeResponse
     * @return 是否设置了角标
     */
    private boolean setAdLogo(NativeResponse nativeResponse) {
        // The logo is shown only for a non-null URL; an empty string still counts, and the return
        // value says whether the logo was set.
        boolean result = false;
        if (nativeResponse.getBaiduLogoUrl() != null) {
            adLogoLayout.setVisibility(View.VISIBLE);
            aQuery.id(R.id.ad_source_logo_iv).image(nativeResponse.getBaiduLogoUrl(), false, true);
            result = true;
        }

        return result;
    }
}
