/*
 * Three-image variant of the shared feed holder. The base class fills the title, the source and
 * the main image. appendShowViews puts list entries 1 and 2 into two extra image views, using the
 * inherited Glide options.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.qq.e.ads.contentad.ContentAdData;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;

import java.util.List;

/**
 * 广点通-网络-信息流 多个小图
 */
public class InfoStreamYlhThreePicHolder extends InfoStreamYlhPicHolder {

    @BindView(R2.id.img_two)
    public ImageView imgTwo;
    @BindView(R2.id.img_three)
    public ImageView imgThree;

    public InfoStreamYlhThreePicHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setData(ContentAdData contentAdData) {
        if (contentAdData==null)return;
        super.bindData(contentAdData);
    }

    @Override
    public void appendShowViews(List<String> imagesList) {
        // A null list, or one with a single entry, leaves both extra views unchanged. For example,
        // a list of two URLs fills imgTwo from index 1 and leaves imgThree as it was.
        if (imagesList!=null){
            if (imagesList.size() > 1) {
                String imgUrl = imagesList.get(1);
                // An empty URL at an index that exists gets the group placeholder instead of a
                // Glide load. The same rule applies to imgThree below.
                if (!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(itemView.getContext())
                            .load(imgUrl)
                            .transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(imgTwo);
                } else {
                    imgTwo.setImageResource(R.mipmap.img_infostream_ad_default_group_pic);
                }

            }
            if (imagesList.size() > 2) {
                String imgurl = imagesList.get(2);
                if (!TextUtils.isEmpty(imgurl)) {
                    Glide.with(itemView.getContext())
                            .load(imgurl)
                            .transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(imgThree);
                } else {
                    imgThree.setImageResource(R.mipmap.img_infostream_ad_default_group_pic);
                }

            }
        }
    }
}
