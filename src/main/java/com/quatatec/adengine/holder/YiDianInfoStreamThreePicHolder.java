/*
 * Shows one news item with a title, source, time and three images inside a RecyclerView, and
 * handles taps on it. The adapter creates the holder with itself as a reference and calls setData
 * on each bind. setData fills the text views and loads the first three image URLs through Glide
 * with the shared rounded-corner options. It then sends item taps to a statistics event plus
 * navigation to the web page route, and delete taps back to the adapter. Last, it sizes each of
 * the three image views to a third of the screen width.
 */
package com.quatatec.adengine.holder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.DeviceUtils;
import com.agile.frame.utils.SPUtils;
import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.utils.ListUtils;
import com.quatatec.libary.DateUtils;
import com.quatatec.libary.router.RouterUtils;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.homepage.HomeStatisticEvent;
import com.quatatec.statistics.homepage.HomeStatisticUtils;

public class YiDianInfoStreamThreePicHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.tv_title)
    public TextView tvTitle;

    @BindView(R2.id.tv_source_time)
    public TextView tvSourceTime;

    @BindView(R2.id.img_one)
    public ImageView imgOne;

    @BindView(R2.id.img_two)
    public ImageView imgTwo;

    @BindView(R2.id.img_three)
    public ImageView imgThree;

    @BindView(R2.id.tv_gtime)
    public TextView tvGtime;

    @BindView(R2.id.iv_delete)
    public ImageView ivDelete;

    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout llItem;

    public YdInfoStreamAdapter adapter;

    /**
     * Field initializers run after super(itemView), so itemView is already set when its context is
     * read here. Each image is center-cropped and then given 5 dp rounded corners; the same
     * drawable shows while loading, for a null model and on error.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5f)))
            .placeholder(R.mipmap.interaction_ad_default_pure_image)
            .fallback(R.mipmap.interaction_ad_default_pure_image)
            .error(R.mipmap.interaction_ad_default_pure_image);

    public YiDianInfoStreamThreePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // The annotated view fields are read by setData and setImageLayoutParams, so binding has
        // to happen here in the constructor.
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(ResultBean infoStreamEntity, int position) {
        // A null entity returns at once and leaves the recycled views showing whatever they held
        // before.
        if (infoStreamEntity == null) return;
        tvTitle.setText(infoStreamEntity.getTitle());
        tvSourceTime.setText(infoStreamEntity.getSource());

        // With a null or empty image list, the time label and all three images keep their previous
        // content; only the title and source are updated.
        if (!ListUtils.isListNullOrEmpty(infoStreamEntity.getImage_urls())) {
            String url = infoStreamEntity.getImage_urls().get(0);
            // The date string has to match yyyy-MM-dd HH:mm:ss to be parsed before it is formatted
            // for display.
            tvGtime.setText(DateUtils.getStandardDate(DateUtils.getStringToDate(infoStreamEntity.getDate(), "yyyy-MM-dd HH:mm:ss")));
            // A null URL skips the load for that slot, so the view keeps the image it showed
            // before.
            if (url != null) {
                Glide.with(itemView.getContext()).load(url).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(imgOne);
            }

            url = infoStreamEntity.getImage_urls().get(1);
            if (url != null) {
                Glide.with(itemView.getContext()).load(url).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(imgTwo);
            }

            url = infoStreamEntity.getImage_urls().get(2);
            if (url != null) {
                Glide.with(itemView.getContext()).load(url).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(imgThree);
            }
        }

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistic type is read from preferences at tap time, not at bind time, so a
                // value stored after binding is still used.
                String statisticsEvent = SPUtils.getString("INFO_TAB_STATISTIC_TYPE", "");
                HomeStatisticUtils.newsClick(HomeStatisticEvent.getNewsEvent(statisticsEvent));

                WebPageEntity webPageEntity = new WebPageEntity();
                webPageEntity.url = infoStreamEntity.getUrl();
                webPageEntity.title = infoStreamEntity.getTitle();
                webPageEntity.isDarkFont = false;
                webPageEntity.isBlueStyle = true;
                // The web page route receives the title, the URL and the two style flags as bundle
                // extras under these keys.
                Bundle bundle = new Bundle();
                bundle.putString("title", infoStreamEntity.getTitle());
                bundle.putString("url", infoStreamEntity.getUrl());
                bundle.putBoolean("isDarkFont", false);
                bundle.putBoolean("isBlueStyle", true);
                RouterUtils.navigation(itemView.getContext(), "/app/WebpageActivity", bundle);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the entity and the position captured when setData ran, not a position
                // looked up at click time.
                adapter.requestYdInfo(infoStreamEntity, position);
            }
        });

        // Sizing runs on every bind, after the listeners are set, whether or not any image was
        // loaded.
        setImageLayoutParams(imgOne);
        setImageLayoutParams(imgThree);
        setImageLayoutParams(imgTwo);
    }

    public void setImageLayoutParams(View imageView) {
        // The cast requires each image view's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int imageViewMargin = (int) DeviceUtils.dpToPixel(itemView.getContext(), 22);
        // Screen width minus a 22 dp total margin, split in three. Example: on a 1080 px screen
        // where 22 dp is 66 px, width is (1080 - 66) / 3 = 338 px and height is 338 / 1.78,
        // truncated to 189 px.
        int width = (int) ((DeviceUtils.getScreenWidth(itemView.getContext()) - imageViewMargin) / 3.0f);
        params.width = width;
        params.height = (int) (params.width / 1.78);
        imageView.setLayoutParams(params);
    }
}
