/*
 * Binds one single-large-image feed row from a ResultBeanEntity holding either a 壹点 ad or a 百度
 * native item. Both paths load one image with a 3 dp rounded, center-cropped style and set the
 * title and source texts. The 壹点 path hands the button logic to the base class initView with
 * template "3". The 百度 path hides the creative button. Finally, click listeners for the whole row
 * and the button are attached for every type.
 */
package com.pelvivel.jk.weather.news.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

import unnamed.ButtonClickListener;
import unnamed.DensityUtils;
import unnamed.ItemClickListener;

/**
 * 壹点资讯广告
 * 信息流 单图广告
 */
public class YiDianInfoAdBigOnePicHolder extends BaseYiDianInfoAdHolder {
    
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.ll_item)
    public LinearLayout llItem;
    
    public YdInfoStreamAdapter adapter;

    public YiDianInfoAdBigOnePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // The annotated views are bound here in the constructor, so setData can use them right
        // away.
        ThirdViewUtil.bindTarget(this, this.itemView);
    }

    public void setData(ResultBeanEntity data, int position) {
        if (null == data) {
            return;
        }
        
        //圆角
        final RoundedCornersTransform transform = new RoundedCornersTransform(itemView.getContext(), DensityUtils.dp2px(itemView.getContext(), 3.0F));
        transform.setNeedCorner(true, true, true, true);
        // The image is center-cropped first and then rounded, so the corners are cut from the
        // cropped image.
        RequestOptions stdModuleRequestOptions = ImageUtil.getGlideDefaultRequestOptionsInfo()
                .transforms(new CenterCrop(), transform);
        if (data.isYiDianInfo()) {//壹点资讯
            ResultYDBean ydEntity = data.getResultYDBean();
            tvSource.setText(ydEntity.getSource());
            GlideUtil.loadAdImage(itemView.getContext(), ivBigImg, ydEntity.getImage(), stdModuleRequestOptions);
    
            // tvTitle receives the title or summary, and tvCreativeContent becomes the action
            // button. Template "3" means image-only, which hides that button.
            initView(ydEntity, tvTitle, tvCreativeContent, "3");
        } else if (data.isBaiduInfo()) {//百度原生资讯
            IBasicCPUData ydEntity = data.getIBasicCPUData();
            tvTitle.setText(ydEntity.getTitle());
            String brandName = ydEntity.getBrandName();
            if (!TextUtils.isEmpty(brandName)) {
                tvSource.setText(brandName);
            } else {
                // A string resource stands in when the brand name is empty.
                tvSource.setText(itemView.getContext().getResources().getString(R.string.yidian_subtitle));
            }
            
            GlideUtil.loadAdImage(itemView.getContext(), ivBigImg, ydEntity.getImageUrls().get(0), stdModuleRequestOptions);
            // Rows are reused between types, so hiding here only holds until a 壹点 row's initView
            // makes the button visible again.
            tvCreativeContent.setVisibility(View.GONE);
        }

        // Listeners are attached whatever the type, even when it is neither 0 nor 1, as long as
        // data is non-null.
        llItem.setOnClickListener(new ItemClickListener(this,data));
        tvCreativeContent.setOnClickListener(new ButtonClickListener(this,data));

    }
    
    
    
}
