/*
 * Shows a Midas interaction ad whose layout comes from getLayoutId rather than from initView.
 * parseAd passes the ad model to bindData. bindData builds the holder from the base-class context
 * and ad, binds image, icon, title, description and button label, and attaches the close handling
 * to the holder's close image. It then wires the shared Midas listener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;

import com.maverickce.assemadbase.model.AdInfoModel;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InteractionStxwAdViewHolder;

public class MidasInteractionStxwAdView extends MidasAdView {
    public InteractionStxwAdViewHolder mInteractionStxwAdViewHolder;

    public MidasInteractionStxwAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {}

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        AdInfoModel adInfoModel = adInfo.getAdInfoModel();

        // The returned success flag is not used here.
        bindData(adInfoModel);
    }

    public boolean bindData(AdInfoModel adInfoModel) {
        // A null model returns false before any holder is created, so the close view and the
        // listener are left unset.
        if (adInfoModel == null) {
            return false;
        }

        // Uses the base-class mContext and mAdInfo, not the adInfo argument of parseAd.
        mInteractionStxwAdViewHolder = new InteractionStxwAdViewHolder(mContext, MidasInteractionStxwAdView.this, mAdInfo);
        mInteractionStxwAdViewHolder.bindData(adInfoModel.imageUrl, adInfoModel.iconUrl, adInfoModel.title, adInfoModel.description);
        mInteractionStxwAdViewHolder.setCreativeContent(adInfoModel.buttonText);

        setOnAdCloseClickListener(mInteractionStxwAdViewHolder.getIvCloseInteraction());

        setCommMidasAdListener(this, adInfoModel);

        // True means the holder was built and every binding above ran.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_midas_interaction_stxw;
    }
}
