/*
 * Binds a three-image ad row from a ResultBeanEntity that carries either a ResultYDBean or a Baidu
 * IBasicCPUData. setData picks the branch from the entity's flags, fills title and source, and
 * loads images through Glide. The outer images use ImageUtil's left and right options, and the
 * middle one uses a NONE-direction corner transform, all sharing the dpNum radius. The YD branch
 * passes the title and creative views to the inherited initView with "40", while the Baidu branch
 * hides the creative view. Both branches end by attaching fresh click listeners that receive this
 * holder and the entity.
 */
package com.pelvivel.jk.weather.news.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.adapters.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.glide.ImageFilletDirection;
import com.quatatec.adengine.utils.glide.ImageUtil;

import java.util.List;

import unnamed.AdMultyPicContentClickListener;
import unnamed.AdMultyPicRootClickListener;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;

public class YiDianInfoAdMultyPicHolder extends BaseYiDianInfoAdHolder {
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout ll_info_stream_root;
    public YdInfoStreamAdapter adapter;

    /**
     * Field initializers run after super(itemView) returns, so itemView is already set here;
     * CenterCrop runs before the 1dp RoundedCorners.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop()
                    , new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 1)));
    /**
     * Corner radius in pixels, taken from 3dp in the constructor and shared by all three image
     * option builders.
     */
    public int dpNum;

    public YiDianInfoAdMultyPicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // Must run before setData, which dereferences every @BindView field.
        ThirdViewUtil.bindTarget(this, itemView);
        dpNum = DensityUtils.dp2pxFloat(itemView.getContext(), 3.0F);
    }

    /**
     * The only transform is the corner transform for the given direction, and color_EBE8E8 is
     * shown while loading, for a null model and on load failure.
     */
    private RequestOptions getRequestOptions(Context context, int dpNum, ImageFilletDirection direction) {
        return RequestOptions.bitmapTransform(ImageUtil.getCornerTransform(context, dpNum, direction)).
                placeholder(R.color.color_EBE8E8).fallback(R.color.color_EBE8E8).error(R.color.color_EBE8E8);
    }

    public void setData(ResultBeanEntity infoListBean, int position) {
        if (infoListBean == null) {
            return;
        }
        if (infoListBean.isYiDianInfo()) {
            ResultYDBean resultYDBean = infoListBean.getResultYDBean();
            // A null or empty summary falls back to the title; otherwise the summary wins.
            tvTitle.setText(TextUtils.isEmpty(resultYDBean.getSummary()) ? resultYDBean.getTitle() : resultYDBean.getSummary());
            tvSource.setText(resultYDBean.getSource());
            if (!CollectionUtils2.isEmpty(resultYDBean.getImage_urls())) {
                Glide.with(itemView.getContext()).
                        load(resultYDBean.getImage_urls().get(0)).
                        apply(ImageUtil.getRequestOptionsLeft(itemView.getContext(), dpNum)).into(imgOne);
            }

            // Each extra image needs the list to reach past its index: with two urls, imgOne and
            // imgTwo get loads and imgThree gets none.
            if (resultYDBean.getImage_urls() != null && resultYDBean.getImage_urls().size() > 1) {
                Glide.with(itemView.getContext()).load(resultYDBean.getImage_urls().get(1)).
                        apply(getRequestOptions(itemView.getContext(), dpNum, ImageFilletDirection.NONE)).into(imgTwo);
            }
            if (resultYDBean.getImage_urls() != null && resultYDBean.getImage_urls().size() > 2) {
                Glide.with(itemView.getContext()).load(resultYDBean.getImage_urls().get(2)).
                        apply(ImageUtil.getRequestOptionsRight(itemView.getContext(), dpNum)).into(imgThree);
            }
            initView(resultYDBean, tvTitle, tvCreativeContent, "40");
        } else if (infoListBean.isBaiduInfo()) {
            IBasicCPUData iBasicCPUData = infoListBean.getIBasicCPUData();
            tvTitle.setText(iBasicCPUData.getTitle());
            String brandName = iBasicCPUData.getBrandName();
            if (!TextUtils.isEmpty(brandName)) {
                tvSource.setText(brandName);
            } else {
                tvSource.setText(itemView.getContext().getResources().getString(R.string.yidian_subtitle));
            }
            List<String> imgLists = iBasicCPUData.getImageUrls();
            if (!CollectionUtils2.isEmpty(imgLists)) {
                // All three loads need more than two urls; a list of one or two urls issues no
                // load at all.
                if (imgLists.size() > 2) {
                    Glide.with(itemView.getContext()).load(imgLists.get(0)).
                            apply(ImageUtil.getRequestOptionsLeft(itemView.getContext(), dpNum)).into(imgOne);
                    Glide.with(itemView.getContext()).load(imgLists.get(1)).
                            apply(getRequestOptions(itemView.getContext(), dpNum, ImageFilletDirection.NONE)).into(imgTwo);
                    Glide.with(itemView.getContext()).load(imgLists.get(2)).
                            apply(ImageUtil.getRequestOptionsRight(itemView.getContext(), dpNum)).into(imgThree);
                }
            }
            // Only the Baidu branch hides this view; in the YD branch its state is left to
            // initView.
            tvCreativeContent.setVisibility(View.GONE);
        }
        // New listeners on every bind replace those from whichever item this recycled view showed
        // before.
        ll_info_stream_root.setOnClickListener(new AdMultyPicRootClickListener(this, infoListBean));
        tvCreativeContent.setOnClickListener(new AdMultyPicContentClickListener(this, infoListBean));
    }
}
