/*
 * Binds a one-image news row from either a ResultYDBean or a Baidu IBasicCPUData. setData first
 * builds a 3dp all-corner crop request, then fills title, source or author and a reformatted time.
 * It picks a single image url, swaps the "324x211" segment for "162x105", and loads it through
 * GlideUtil.loadAdImage. Root and delete listeners are rebuilt each bind, and the delete listener
 * also gets the adapter position.
 */
package com.pelvivel.jk.weather.news.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.adapters.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.glide.ImageUtil;

import unnamed.CollectionUtils2;
import unnamed.DateFormatUtils2;
import unnamed.DensityUtils;
import unnamed.StreamOnePicDeleteClickListener;
import unnamed.StreamOnePicRootClickListener;

public class YiDianInfoStreamOnePicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    public YdInfoStreamAdapter adapter;

    public YiDianInfoStreamOnePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public void setData(ResultBeanEntity infoListBean, int position) {
        if (infoListBean == null) {
            return;
        }
        // Radius is 3dp converted to pixels, with all four corners enabled; a new transform is
        // built on each bind.
        RoundedCornersTransform transform =
                new RoundedCornersTransform(itemView.getContext(), DensityUtils.dp2px(itemView.getContext(), 3.0F));
        transform.setNeedCorner(true, true, true, true);
        // CenterCrop runs before the corner transform, so the rounding applies to the cropped
        // bitmap.
        RequestOptions options = ImageUtil.getGlideDefaultRequestOptionsInfo().transforms(new CenterCrop(),
                transform);
        if (infoListBean.isYiDianInfo()) {
            ResultYDBean resultYDBean = infoListBean.getResultYDBean();
            tvTitle.setText(resultYDBean.getTitle());
            tvSourceTime.setText(resultYDBean.getSource());
            // The raw date is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and then reformatted
            // by DateFormatUtils2 for display.
            tvGtime.setText(DateFormatUtils2.format(DateFormatUtils2.parse(resultYDBean.getDate(), "yyyy-MM-dd HH:mm:ss")));
            // The first entry of image_urls is used when the list has one; otherwise the code
            // falls back to getImage(). A null url skips the load and leaves imgOne as it was.
            if (!CollectionUtils2.isEmpty(resultYDBean.getImage_urls())) {
                String url = resultYDBean.getImage_urls().get(0);
                if (url != null) {
                    // Example: ".../324x211/a.jpg" becomes ".../162x105/a.jpg"; urls without that
                    // segment are loaded unchanged.
                    if (url.contains("324x211")) {
                        url = url.replace("324x211", "162x105");
                    }
                    GlideUtil.loadAdImage(itemView.getContext(), imgOne, url, options);
                }
            } else {
                String url = resultYDBean.getImage();
                if (url != null) {
                    GlideUtil.loadAdImage(itemView.getContext(), imgOne, url, options);
                }
            }

        } else if (infoListBean.isBaiduInfo()) {
            IBasicCPUData iBasicCPUData = infoListBean.getIBasicCPUData();
            tvTitle.setText(iBasicCPUData.getTitle());
            tvSourceTime.setText(iBasicCPUData.getAuthor());
            tvGtime.setText(DateFormatUtils2.format(DateFormatUtils2.parse(iBasicCPUData.getUpdateTime(), "yyyy-MM-dd HH:mm:ss")));
            String url;
            // Small image urls are preferred; only when that list is empty does the code read the
            // first full image url.
            if (!CollectionUtils2.isEmpty(iBasicCPUData.getSmallImageUrls())) {
                url = iBasicCPUData.getSmallImageUrls().get(0);
                if (url != null) {
                    if (url.contains("324x211")) {
                        url = url.replace("324x211", "162x105");
                    }
                    GlideUtil.loadAdImage(itemView.getContext(), imgOne, url, options);
                }
            } else {
                url = iBasicCPUData.getImageUrls().get(0);
                if (url != null) {
                    if (url.contains("324x211")) {
                        url = url.replace("324x211", "162x105");
                    }
                    GlideUtil.loadAdImage(itemView.getContext(), imgOne, url, options);
                }
            }
        }
        llItem.setOnClickListener(new StreamOnePicRootClickListener(this, infoListBean));
        // Position is passed so the delete listener can act on this row's index.
        ivDelete.setOnClickListener(new StreamOnePicDeleteClickListener(this, infoListBean, position));
    }
}
