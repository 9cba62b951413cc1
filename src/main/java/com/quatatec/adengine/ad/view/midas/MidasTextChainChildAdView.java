/*
 * Shows one entry of a text-chain ad as an optional icon plus a line of text. parseAd inflates one
 * of two layouts into this view according to the ad style, builds the holder, and binds the Midas
 * ad model. The model overload binds the texts and sets up the shared Midas listener. The
 * SelfRenderBean overload reuses the holder that parseAd built and reports shows and taps through
 * the bean. Both overloads store the holder's ad container.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.maverickce.assemadbase.model.AdInfoModel;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.TextChainChildAdViewHolder;

public class MidasTextChainChildAdView extends MidasAdView {

    public static final String TAG = "MidasTextChainChildAdVi";
    /**
     * Filled by either bindData overload from the holder; it stays null until one of them binds.
     */
    public FrameLayout nacAdContainer;
    /**
     * Created only in parseAd, so the bean overload does nothing before parseAd has run.
     */
    public TextChainChildAdViewHolder textChainChildAdViewHolder;

    public MidasTextChainChildAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    public void bindData(AdInfoModel adInfoModel, AdInfo adInfo) {
        Log.d(TAG, "MidasTextChainChildAdVi->bindData()");

        // A null model leaves nothing bound and no listener set.
        if (adInfoModel == null) {
            return;
        }

        if (mContext == null) {
            return;
        }

        // The description is shown first; an empty one is replaced by the title.
        String title = adInfoModel.description;
        if (TextUtils.isEmpty(title)) {
            title = adInfoModel.title;
        }
        // Null rather than an empty string tells the holder there is no icon; an empty iconUrl
        // gives null.
        String logoUrl = null;
        if (!TextUtils.isEmpty(adInfoModel.iconUrl)) {
            logoUrl = adInfoModel.iconUrl;
        }
        // Needs the holder created in parseAd; calling this overload directly before parseAd fails
        // here.
        textChainChildAdViewHolder.bindData(logoUrl, title);
        nacAdContainer = textChainChildAdViewHolder.getAdContainer();
        setCommMidasAdListener(this, adInfoModel);
    }

    /**
     * Binds one self-render ad of the list: its description (else title) and icon; its views
     * report shows and taps through the bean.
     */
    public void bindData(SelfRenderBean bean, AdInfo adInfo) {
        // A missing holder means parseAd has not run, so nothing is bound.
        if (bean == null || textChainChildAdViewHolder == null) {
            return;
        }
        // Same text rule as the model overload: description, else title.
        String title = TextUtils.isEmpty(bean.getDescription()) ? bean.getTitle() : bean.getDescription();
        textChainChildAdViewHolder.bindData(TextUtils.isEmpty(bean.getIconUrl()) ? null : bean.getIconUrl(), title);
        nacAdContainer = textChainChildAdViewHolder.getAdContainer();
        // This view is registered both as the container and as the only clickable view, so a tap
        // anywhere on it counts as a click.
        bean.registerViewForInteraction(this, java.util.Collections.singletonList(this), null, null, new AbsAdCallBack() {
            @Override
            public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo info) {
                // Reports the adInfo captured from the call, not the SDK's own info object.
                adExposed(adInfo);
            }

            @Override
            public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo info) {
                adClicked(adInfo);
            }
        });
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        Log.d(TAG, "MidasTextChainChildAdVi->parseAd()");

        // The short layout is the default; only the style "icon_text_chain" selects the full
        // layout.
        int layout = R.layout.ad_ylh_text_chain_child_layout_short;
        if ("icon_text_chain".equals(adInfo.getAdStyle())) {
            layout = R.layout.ad_ylh_text_chain_child_layout;
        }
        // Passing this view as the root attaches the inflated layout immediately, unlike the
        // detached inflation in the info-stream views.
        View convertView = LayoutInflater.from(getContext()).inflate(layout, MidasTextChainChildAdView.this);
        textChainChildAdViewHolder = new TextChainChildAdViewHolder(getContext(), convertView, mAdInfo);
        AdInfoModel adInfoModel = adInfo.getAdInfoModel();
        // Binds from the model; the bean overload is a separate entry point that uses the same
        // holder.
        bindData(adInfoModel, adInfo);
    }
}
