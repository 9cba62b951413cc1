/*
 * Binds a three-image news row. setData gathers up to three urls into locals, from YD image_urls
 * or Baidu small image urls. It then loads each non-null url with a 10% thumbnail, using left,
 * NONE and right corner options with the dpNum radius. setLayoutParam sizes all three views to a
 * third of the usable screen width at a 324:211 ratio. Root and delete listeners are rebuilt on
 * each bind, and the delete listener also gets the position.
 */
package com.pelvivel.jk.weather.news.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.adapters.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.utils.glide.ImageFilletDirection;
import com.quatatec.adengine.utils.glide.ImageUtil;

import unnamed.CollectionUtils2;
import unnamed.DateFormatUtils2;
import unnamed.DensityUtils;
import unnamed.StreamThreePicDeleteClickListener;
import unnamed.StreamThreePicRootClickListener;

public class YiDianInfoStreamThreePicHolder extends RecyclerView.ViewHolder {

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
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    public YdInfoStreamAdapter adapter;
    /**
     * Context from the constructor, used only to build corner options; Glide.with still uses
     * itemView's context.
     */
    public Context mContext;
    public int dpNum;

    public YiDianInfoStreamThreePicHolder(Context context, @NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.mContext = context;
        ThirdViewUtil.bindTarget(this, itemView);
        // Corner radius in pixels from 3dp, shared by all three images.
        dpNum = DensityUtils.dp2pxFloat(itemView.getContext(), 3.0F);
    }

    /**
     * The corner transform is the only transform; color_EBE8E8 is shown while loading, for a null
     * model and on error.
     */
    private RequestOptions getRequestOptions(Context context, int dpNum, ImageFilletDirection direction) {
        return RequestOptions.bitmapTransform(ImageUtil.getCornerTransform(context, dpNum, direction)).
                placeholder(R.color.color_EBE8E8).fallback(R.color.color_EBE8E8).error(R.color.color_EBE8E8);
    }

    public void setData(ResultBeanEntity infoListBean, int position) {
        if (infoListBean == null) {
            return;
        }
        // The urls start null, so an entity of neither kind, or one without urls, issues no image
        // load.
        String url = null;
        String url1 = null;
        String url2 = null;
        if (infoListBean.isYiDianInfo()) {
            ResultYDBean resultYDBean = infoListBean.getResultYDBean();
            tvTitle.setText(resultYDBean.getTitle());
            tvSourceTime.setText(resultYDBean.getSource());
            // A non-empty list is read at indices 0 to 2, so it is expected to hold at least three
            // urls. The time text is set only inside this check.
            if (!CollectionUtils2.isEmpty(resultYDBean.getImage_urls())) {
                url = resultYDBean.getImage_urls().get(0);
                url1 = resultYDBean.getImage_urls().get(1);
                url2 = resultYDBean.getImage_urls().get(2);
                tvGtime.setText(DateFormatUtils2.format(DateFormatUtils2.parse(resultYDBean.getDate(), "yyyy-MM-dd HH:mm:ss")));
                // Each "324x211" segment becomes "162x105"; urls without it are kept as they are.
                if (url.contains("324x211")) {
                    url = url.replace("324x211", "162x105");
                }
                if (url1.contains("324x211")) {
                    url1 = url1.replace("324x211", "162x105");
                }
                if (url2.contains("324x211")) {
                    url2 = url2.replace("324x211", "162x105");
                }
            }
        } else if (infoListBean.isBaiduInfo()) {
            IBasicCPUData iBasicCPUData = infoListBean.getIBasicCPUData();
            tvTitle.setText(iBasicCPUData.getTitle());
            tvSourceTime.setText(iBasicCPUData.getAuthor());
            tvGtime.setText(DateFormatUtils2.format(DateFormatUtils2.parse(iBasicCPUData.getUpdateTime(), "yyyy-MM-dd HH:mm:ss")));

            // Baidu urls are loaded as given, with no size substitution.
            if (!CollectionUtils2.isEmpty(iBasicCPUData.getSmallImageUrls())) {
                url = iBasicCPUData.getSmallImageUrls().get(0);
                url1 = iBasicCPUData.getSmallImageUrls().get(1);
                url2 = iBasicCPUData.getSmallImageUrls().get(2);
            }
        }
        if (url != null) {
            // thumbnail(0.1f) first shows the image at a tenth of its size while the full one
            // loads.
            Glide.with(itemView.getContext()).load(url).thumbnail(0.1f).
                    apply(ImageUtil.getRequestOptionsLeft(mContext, dpNum)).into(imgOne);
        }
        if (url1 != null) {
            Glide.with(itemView.getContext()).load(url1).thumbnail(0.1f).
                    apply(getRequestOptions(mContext, dpNum, ImageFilletDirection.NONE)).into(imgTwo);
        }
        if (url2 != null) {
            Glide.with(itemView.getContext()).load(url2).thumbnail(0.1f).
                    apply(ImageUtil.getRequestOptionsRight(mContext, dpNum)).into(imgThree);
        }
        // Sizing runs on every bind, whether or not any image was loaded.
        setLayoutParam(imgOne);
        setLayoutParam(imgTwo);
        setLayoutParam(imgThree);
        llItem.setOnClickListener(new StreamThreePicRootClickListener(this, infoListBean));
        ivDelete.setOnClickListener(new StreamThreePicDeleteClickListener(this, infoListBean, position));
    }

    /**
     * Expects the view's params to be LinearLayout.LayoutParams. Example: a 1080px screen at
     * density 3 loses 66px for 22dp, so width is (1080-66)/3 = 338 and height is 338*211/324 = 220
     * after integer division.
     */
    public void setLayoutParam(ImageView imageView) {
        LinearLayout.LayoutParams layoutParamsOne = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParamsOne.width = (int) (DeviceUtils.getScreenWidth(itemView.getContext()) -
                DeviceUtils.dpToPixel(itemView.getContext(), 22)) / 3;
        layoutParamsOne.height = (layoutParamsOne.width * 211) / 324;
        imageView.setLayoutParams(layoutParamsOne);
    }
}
