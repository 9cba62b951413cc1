/*
 * Binds a single-image ad row. For a ResultYDBean entity it shows the source and loads getImage()
 * into imgOne with a cross-fade and the center-crop plus 1dp rounded-corner options. It then hands
 * the title and creative views to the inherited initView with "4". Any other entity leaves text
 * and image untouched and only gets new listeners on the root layout and creative view.
 */
package com.pelvivel.jk.weather.news.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.adapters.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.utils.DisplayUtil;

import unnamed.AdSmallOnePicContentClickListener;
import unnamed.AdSmallOnePicRootClickListener;

public class YiDianInfoAdSmallOnePicHolder extends BaseYiDianInfoAdHolder {

    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout ll_info_stream_root;

    /**
     * Built in a field initializer, which runs after super(itemView), so itemView's context is
     * usable; the corners are cut from the already center-cropped bitmap.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop()
                    , new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 1)));

    public YdInfoStreamAdapter adapter;

    public YiDianInfoAdSmallOnePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // Binds the @BindView fields, which setData needs before it can run.
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public void setData(ResultBeanEntity infoListBean, int position) {
        if (infoListBean == null) {
            return;
        }
        if (infoListBean.isYiDianInfo()) {
            ResultYDBean resultYDBean = infoListBean.getResultYDBean();
            tvSource.setText(resultYDBean.getSource());
            Glide.with(itemView.getContext()).load(resultYDBean.getImage())
                    .transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(imgOne);

            initView(resultYDBean, tvTitle, tvCreativeContent, "4");
        }
        // Listeners are rebuilt on every bind so they always carry the entity now shown, not one
        // from an earlier use of this recycled view.
        ll_info_stream_root.setOnClickListener(new AdSmallOnePicRootClickListener(this, infoListBean));
        tvCreativeContent.setOnClickListener(new AdSmallOnePicContentClickListener(this, infoListBean));
    }
}
