/*
 * Builds one item of the text-link strip. parseAd inflates a layout chosen by ad style into this
 * view, wraps it in a TextChainChildAdViewHolder and binds the AdInfo's single NativeResponse.
 * bindData can then be called again with another response to rebind the same holder. Binding fills
 * an image and a description, sends taps on the holder's container to the SDK and to adClicked,
 * and records the impression on that container.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.TextChainChildAdViewHolder;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

import unnamed.FastClickUtils;

public class BdTextChainChildAdView extends BdAdView {
    public FrameLayout nacAdContainer;

    public TextChainChildAdViewHolder textChainChildAdViewHolder;


    public BdTextChainChildAdView(Context context) {
        super(context);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        int layoutId;
        // The icon_text_chain style uses the full layout; every other style uses the short one.
        if ("icon_text_chain".equals(adInfo.getAdStyle())) {
            layoutId = R.layout.ad_ylh_text_chain_child_layout;
        } else {
            layoutId = R.layout.ad_ylh_text_chain_child_layout_short;
        }
        // Passing this as root attaches the layout, so the returned view is this view itself, and
        // that is what the holder receives.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this);
        textChainChildAdViewHolder = new TextChainChildAdViewHolder(getContext(), view, mAdInfo);

        NativeResponse nativeResponse = adInfo.getNativeResponse();
        bindData(adInfo, nativeResponse);
    }

    /**
     * Depends on parseAd having run first, because it uses the holder created there; a null
     * response binds nothing and returns false.
     */
    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd){
        if (nrAd == null) {
            return false;
        }

        String description = nrAd.getDesc();
        // If the description and the title are both empty, the holder receives that empty value.
        if (TextUtils.isEmpty(description)) { // desc为空时，取title
            description = nrAd.getTitle();
        }

        // 图片地址
        String imgUrl = nrAd.getIconUrl();

        // Falls back to the first non-empty multi-picture URL; if all entries are empty, imgUrl
        // ends as the last entry tried. For example, an empty icon URL with ["", u1, u2] gives u1.
        if(TextUtils.isEmpty(imgUrl)) {
            List<String> imgStrList = nrAd.getMultiPicUrls();
            if(!CollectionUtils.isEmpty(imgStrList)) {
                for(String imgStr: imgStrList) {
                    imgUrl = imgStr;
                    if(!TextUtils.isEmpty(imgUrl)) {
                        break;
                    }
                }
            }
        }


        textChainChildAdViewHolder.bindData(imgUrl, description);

        nacAdContainer = textChainChildAdViewHolder.getAdContainer();
        // The listener goes on the holder's container rather than on this view, and the impression
        // below is recorded on the same container.
        nacAdContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nrAd != null) {
                    nrAd.handleClick(v);
                }

                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }
        });

        // 记录展示
        nrAd.recordImpression(nacAdContainer);
        return true;
    }

    /**
     * Taps that FastClickUtils treats as too quick are ignored; otherwise this item hides itself
     * before reporting the close.
     */
    private void clickClose(AdInfo adInfo) {
        if (FastClickUtils.isFastClick()) {
            return;
        }

        setVisibility(GONE);

        adClose(adInfo);
    }

    /**
     * Left empty because the layout depends on the ad style, which is known only in parseAd.
     */
    @Override
    public void initView() {

    }
}
