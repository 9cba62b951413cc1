/*
 * Wraps a floating push layout for self-operated ads. The constructor looks up the child views and
 * registers them as click targets. It also shows a random view count, widens the container to the
 * screen width minus 16dp, and prepares Glide options that round all four corners by 3dp. bindData
 * later fills the title, image and logo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.num.NumUtils;

import unnamed.DensityUtils;

/**
 * 悬浮推送自运营广告布局
 *
 */
public class FloatPushZtywAdViewHolder extends BaseAdViewHolder {

    /**
     * Hides the inherited mContext; the constructor sets both, through super and then directly, to
     * the same context.
     */
    public Context mContext;
    public TextView tvTitle; //标题
    public TextView tvViewcount; //浏览人数
    public ImageView imgOne; //第一个图片
    public ImageView adLogoView; //广告logo
    public TextView tvCreativeContent;//行动按钮文字
    public View mContainerView;

    public RequestOptions requestOptions;

    public FloatPushZtywAdViewHolder(Context context, View itemView,AdInfo adInfo) {
        super(context, adInfo);
        this.mContext = context;
        mContainerView = itemView.findViewById(R.id.cl_ad_root_layout);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvViewcount = itemView.findViewById(R.id.ad_browse_count_tv);
        imgOne = itemView.findViewById(R.id.ad_image_iv);
        adLogoView = itemView.findViewById(R.id.ad_source_logo_iv);
        tvCreativeContent = itemView.findViewById(R.id.btn_see_more);
        // Runs after all the findViewById calls; calling it earlier would add nulls in place of
        // the views.
        setClickViewList(itemView);
        if (tvViewcount != null) {
            // The count comes from NumUtils, not from the ad data, so it changes each time a
            // holder is constructed.
            tvViewcount.setText(NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }

        if(mContainerView !=null){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mContainerView.getLayoutParams();
            // Example: a 1080px screen at density 3 gives 1080 - 48 = 1032px. The container's
            // layout params must be MarginLayoutParams or the cast throws.
            marginLayoutParams.width = (int) (DeviceUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext,16));
            mContainerView.setLayoutParams(marginLayoutParams);
        }

        RoundedCornersTransform transform = new RoundedCornersTransform(this.mContext, DensityUtils.dp2px(this.mContext, 3));
        /**
         * 设置圆角需要哪边的
         */
        transform.setNeedCorner(true, true, true, true);
        //加载图片的配置
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.ad_ztyw_img_round_3_bg) //加载成功之前占位图
                .fallback(R.drawable.ad_ztyw_img_round_3_bg) //url为空的时候,显示的图片
                .error(R.drawable.ad_ztyw_img_round_3_bg) //加载失败显示的图片
                .transform(new CenterCrop(), transform);
    }



    /**
     * Adds seven views, ending with the item view itself; any view whose id was not found is added
     * as null.
     */
    private void setClickViewList(View itemView) {
        clickViewList.add(tvTitle);
        clickViewList.add(tvViewcount);
        clickViewList.add(imgOne);
        clickViewList.add(adLogoView);
        clickViewList.add(tvCreativeContent);
        clickViewList.add(mContainerView);
        clickViewList.add(itemView);
    }


    public void bindData(String img, String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (imgOne != null) {
            // The load uses the application context rather than the holder's context.
            GlideUtil.loadAdImage(mContext.getApplicationContext(),imgOne,img,requestOptions);
        }
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }



    public ImageView getImgOne() {
        return imgOne;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }
}
