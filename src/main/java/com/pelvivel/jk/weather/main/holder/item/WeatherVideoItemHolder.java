/*
 * Shows one weather-forecast video card in a recycler row. The one-argument constructor binds the
 * views with ButterKnife and builds Glide options. Each full bind makes the root visible and calls
 * showWeatherForecast with the item's video and its isChina flag. That method sets margins, hides
 * the video area when there is no video or the flag is false, and otherwise sends thumbnail taps
 * to mCallback.onVideoClick and shows the publisher line.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoItemBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

import unnamed.ClickUtils2;
import unnamed.DensityUtils;

/**
 * 天气视频卡片
 */
public class WeatherVideoItemHolder extends CommItemHolder<WeatherVideoItemBean> {
    @BindView(R.id.iv_weather_forecast_thumb)
    public ImageView ivWeatherForecastThumb;
    @BindView(R.id.tv_weather_forecast_publish)
    public TextView tvWeatherForecastPublish;
    @BindView(R.id.rl_weather_forecast_thumb)
    public RelativeLayout rlWeatherForecastThumb;
    @BindView(R.id.ll_home_weather_forecast_root)
    public LinearLayout homeWeatherForecastRoot;
    @BindView(R.id.lay_video_content)
    public LinearLayout layVideoContent;

    /**
     * Glide options: centre crop, then 4 dp rounded corners, with ddColor as the placeholder,
     * fallback and error image.
     */
    public RequestOptions requestOptions;


    public WeatherVideoItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(itemView.getContext(), 4)))
                .placeholder(R.color.ddColor)
                .fallback(R.color.ddColor)
                .error(R.color.ddColor);
    }

    /**
     * isHasNewsInfos receives item.isChina() from bindData.
     */
    private void showWeatherForecast(WeatherVideoBean weatherForecastResponseEntity, boolean isHasNewsInfos) {
        // Margins are set before the null check, so they apply even when the content is hidden: 0
        // dp bottom when the news main page is on, 50 dp otherwise.
        homeWeatherForecastRoot.setLayoutParams(AppConfigHelper.isOpenNewsMain() ? getCustomLayoutParamsNoNews(homeWeatherForecastRoot,0) : getCustomLayoutParamsNoNews(homeWeatherForecastRoot, 50));
        if (weatherForecastResponseEntity == null || !isHasNewsInfos) {
            layVideoContent.setVisibility(View.GONE);
            return;
        }
        layVideoContent.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind and captures that bind's entity; fast repeat taps
        // are dropped, and nothing happens without a callback.
        rlWeatherForecastThumb.setOnClickListener(v -> {
            if (ClickUtils2.isFastClick()) {
                return;
            }
            if (mCallback != null) {
                mCallback.onVideoClick(weatherForecastResponseEntity, isHasNewsInfos);
            }

        });

        // The media name and publish date are joined with no separator; the label is cleared when
        // the name is empty.
        if (!TextUtils.isEmpty(weatherForecastResponseEntity.mediaName) && isHasNewsInfos) {
            tvWeatherForecastPublish.setText(weatherForecastResponseEntity.mediaName + weatherForecastResponseEntity.publishDate);
        } else {
            tvWeatherForecastPublish.setText("");
        }

    }

    /**
     * Passes the view and fragment to the superclass and does nothing else.
     */
    public WeatherVideoItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView,fragment);

    }

    /**
     * The root is the row's own view, so its params are RecyclerView.LayoutParams; new
     * MATCH_PARENT by WRAP_CONTENT params are created when there are none. The side margin comes
     * from a dimension resource.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup container, int bottomMargin) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) container.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        // 设置宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        params.setMargins(margin, 0, margin, (int) DeviceUtils.dpToPixel(mContext, bottomMargin));
        return params;
    }

    @Override
    public void bindData(WeatherVideoItemBean item, @NonNull List<Object> payloads) {
        super.bindData(item, payloads);
        if (item == null) {
            return;
        }

        // The root is shown on every bind, payload or full; only a full bind refreshes the card
        // content.
        homeWeatherForecastRoot.setVisibility(View.VISIBLE);
        if (payloads == null || payloads.isEmpty()) {
            showWeatherForecast(item.getWeatherForecastResponseEntity(), item.isChina());
        }
    }

}
