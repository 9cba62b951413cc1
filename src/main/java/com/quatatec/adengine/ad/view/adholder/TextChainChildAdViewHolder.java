/*
 * Binds a text-link ad row whose layout may use different view classes for the same ids. The
 * constructor checks the runtime type of the content layout and the title, fills one of two fields
 * for each, and collects the found views plus the root into this class's own click list. bindData
 * loads an optional icon, sets the title with a text size chosen by its length, and shows the
 * logo. The click and creative lists declared here are the ones the two overrides return.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.MaxLengthTextView;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 文字链子布局
 */

public class TextChainChildAdViewHolder extends BaseAdViewHolder {
    public Context mContext;
    public FrameLayout nacAdContainer;
    public LinearLayout adContentLayout;
    public RelativeLayout adContentLayout1;
    public ImageView ivAdIcon;
    /**
     * 文字链标题
     */
    public TextView tvTitle;
    public MaxLengthTextView tvTitle1;

    public RequestOptions requestOptions;
    public RatioImageView ratioAdLogoView;

    /**
     * These fields hide any same-named fields in the base class; getClickViewList and
     * getCreativeViewList return these instances.
     */
    public List<View> clickViewList = new ArrayList<>();
    /**
     * Nothing in this class adds to this list, so it stays empty unless a caller fills it through
     * the getter.
     */
    public List<View> creativeViewList = new ArrayList<>();


    public TextChainChildAdViewHolder(Context context, View rootView, AdInfo theAdInfo) {
        super(context, theAdInfo);

        mContext = context;
        nacAdContainer = rootView.findViewById(R.id.nac_ad_container);
        ivAdIcon = rootView.findViewById(R.id.iv_ad_icon);
        ratioAdLogoView = (RatioImageView) rootView.findViewById(R.id.ril_ad_logo);
        clickViewList.add(nacAdContainer);
        // The instanceof test decides which field gets filled. Only one of adContentLayout and
        // adContentLayout1 is set; a missing id fails instanceof and takes the else branch with
        // null.
        if (rootView.findViewById(R.id.ll_ad_content_layout) instanceof RelativeLayout) {
            adContentLayout1 = rootView.findViewById(R.id.ll_ad_content_layout);
            clickViewList.add(adContentLayout1);
        } else {
            adContentLayout = rootView.findViewById(R.id.ll_ad_content_layout);
            clickViewList.add(adContentLayout);
        }
        clickViewList.add(ivAdIcon);
        // Same split for the title: a MaxLengthTextView goes to tvTitle1, anything else (including
        // null) goes to tvTitle.
        if (rootView.findViewById(R.id.tv_title) instanceof MaxLengthTextView) {
            tvTitle1 = rootView.findViewById(R.id.tv_title);
            clickViewList.add(tvTitle1);
        } else {
            tvTitle = rootView.findViewById(R.id.tv_title);
            clickViewList.add(tvTitle);
        }

        // The root goes in last, after the specific child views.
        clickViewList.add(rootView);
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext,
                mContext.getResources().getDimension(R.dimen.ad_text_chain_round));
        // All four corner flags are set, unlike the other holders, so the icon is rounded on every
        // side.
        transform.setNeedCorner(true, true, true, true);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.ad_container_e8e8_round_9_bg)
                .fallback(R.drawable.ad_container_e8e8_round_9_bg)
                .error(R.drawable.ad_container_e8e8_round_9_bg).transform(new CenterCrop(), transform);
    }

    public void bindData(String iconUrl, String title) {
        // A non-empty URL shows the icon and loads it with the rounded options; an empty URL hides
        // it.
        if (ivAdIcon != null && !TextUtils.isEmpty(iconUrl)) {
            ivAdIcon.setVisibility(View.VISIBLE);
            GlideUtil.loadTextAdImage(mContext.getApplicationContext(), ivAdIcon, iconUrl, R.drawable.ad_container_e8e8_round_9_bg, requestOptions);
        } else {
            ivAdIcon.setVisibility(View.GONE);
        }
        // Both overloads share this path, so the title and logo are bound the same way.
        bindData(title);
    }

    public void bindData(String title) {
        // The plain tvTitle wins; tvTitle1 is used only when tvTitle is null. An empty title
        // leaves both views untouched, including their visibility.
        if (!TextUtils.isEmpty(title) && tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            // Titles under 21 chars use the single-line size: a 20-char title gets
            // ad_text_chain_single_line_text_size and a 21-char title gets ad_text_chain_size.
            // Sizes are set in pixels, since getDimension returns pixels.
            if (title.length() < 21) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
            } else {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
            }
        } else {
            if (!TextUtils.isEmpty(title) && tvTitle1 != null) {
                tvTitle1.setVisibility(View.VISIBLE);
                tvTitle1.setText(title);
                if (title.length() < 21) {
                    tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
                } else {
                    tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
                }
            }
        }
        if (ratioAdLogoView != null) {
            // The logo is resolved from the base-class mAdInfo and set on every bind, whatever
            // happened with the title.
            int adLogoId = AdLogoHelper.getLogoResourceId(mAdInfo);
            ratioAdLogoView.setImageResource(adLogoId);
        }
    }

    public FrameLayout getAdContainer() {
        return nacAdContainer;
    }

    @Override
    public List<View> getClickViewList() {
        return clickViewList;
    }

    @Override
    public List<View> getCreativeViewList() {
        return creativeViewList;
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }
}
