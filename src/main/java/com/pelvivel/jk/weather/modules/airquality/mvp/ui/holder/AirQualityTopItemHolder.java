/*
 * Shows the top card of an air quality screen. bindData takes the realtime bean out of the
 * AirQualityRealTimeBean and writes the AQI number, grade and release time. It then switches
 * between a data layout and a no-data layout, depending on whether the AQI chn value is above
 * zero. When there is data, setAirQualityHealthyData rebuilds six pollutant entries and pushes
 * them into the two-column grid adapter set up in the constructor, and tapping an entry opens its
 * skipUrl page. The question icon and the grade text both open a fixed AQI page, and the owner can
 * pause or resume the Lottie animation that a bind starts.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.comm.NRecyclerViewAdapter;
import com.pelvivel.jk.weather.constant.H5UrlConstant;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.bean.AirCustomHealthyBean;
import com.pelvivel.jk.weather.modules.bean.AirQualityRealTimeBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.widget.FontTextView;
import com.quatatec.adengine.widget.RoundRectLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgreementNavigator;
import unnamed.AirQualityColors;
import unnamed.AirValueConverter;
import unnamed.HealthyItemAdapter;

/**
 * @Description 空气质量顶部holder
 */
public class AirQualityTopItemHolder extends CommItemHolder<AirQualityRealTimeBean> {
    /**
     * Set on each bind that gets past the null checks. It is true only when air_quality, its aqi
     * and a chn value greater than zero are all present, and it decides which of the two layouts
     * is shown.
     */
    public boolean mHaveQualityValue;//是否有真实数据
    /**
     * Holds the converted AQI chn value from the last bind that had an aqi. A bind without aqi
     * leaves the old value in place.
     */
    public long mCurrentAirQuality;//当前空气质量
    @BindView(R.id.tv_aqi_number)
    public FontTextView tvAqiNumber;
    @BindView(R.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;
    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;
    @BindView(R.id.view_air_air_quality_progress)
    public LottieAnimationView mAirQualityProgressView;
    @BindView(R.id.aqi_question)
    public ImageView mAqiQuestion;
    @BindView(R.id.text_no_data_bottom)
    public TextView mTextNoDataBottom;
    @BindView(R.id.text_no_data_top)
    public TextView mTextNoDataTop;
    @BindView(R.id.air_propose)
    public TextView airPropose;
    @BindView(R.id.rlv_aqi_detail)
    public RecyclerView rlvAqiDetail;
    @BindView(R.id.rrl_aqi_detail)
    public RoundRectLayout rrlAqiDetail;


    /**
     * Reused list. It is cleared and refilled with six entries on each bind that has data, then
     * handed to the adapter through replaceData.
     */
    public List<AirCustomHealthyBean> healthyBeanList;
    public NRecyclerViewAdapter healthyAdapter;

    /**
     * Realtime bean from the most recent bind. It stays unchanged when the incoming data is null.
     */
    public RealTimeWeatherBean realTimeWeatherBean;


    public AirQualityTopItemHolder(@NonNull View itemView) {
        super(itemView);
        // Binding must come first, because rlvAqiDetail and the other view fields are null until
        // it runs and the next line uses one of them.
        ButterKnife.bind(this, itemView);
        healthyBeanList = new ArrayList<>();
        // Two columns, so the six pollutant entries lay out as three rows.
        rlvAqiDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
        healthyAdapter = new HealthyItemAdapter(this, mContext, R.layout.adapter_air_quality_healthy_item_layout, (itemView1, data, position) -> {
            AirCustomHealthyBean bean = ((AirCustomHealthyBean) data);
            // Only entries with a non-negative value open their detail page, so a negative
            // healthyNum makes the cell do nothing on tap.
            if (bean != null && bean.healthyNum >= 0) {
                AgreementNavigator.startWebPage(mContext, bean.skipUrl, "", bean.pageId, "airquality_page");
            }
        });
        rlvAqiDetail.setAdapter(healthyAdapter);
    }


    /**
     * 根据污染物的状态获取相应颜色的绘制图形
     *
     * @param wealthyType 污染物等级 优良  轻度污染、、、等
     * @return 颜色的绘制图形
     */
    private GradientDrawable getDrawableFromWealthyType(String wealthyType) {
        int[] colorArray = AirQualityColors.getGradientColors(wealthyType);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray);
        // The radius is given in pixels, so how round the corners look depends on screen density.
        gradientDrawable.setCornerRadius(25f);
        return gradientDrawable;

    }

    /**
     * 空气质量数据的动画
     */
    private void playAnimation() {
        // The asset folder and the animation are set again on every call, so each bind with an AQI
        // reloads and restarts the animation from these assets.
        mAirQualityProgressView.setImageAssetsFolder("airq/images/");
        mAirQualityProgressView.setAnimation("airq/data.json");
        // A repeat count of -1 makes the animation loop without end until pauseLottieAnimation is
        // called.
        mAirQualityProgressView.setRepeatCount(-1);
        mAirQualityProgressView.playAnimation();

    }


    /**
     * 向adapter设置数据
     */
    private void setAirQualityHealthyData(RealTimeWeatherBean realTimeWeatherBean) {

        // Clearing first keeps repeated binds from piling up duplicate entries.
        healthyBeanList.clear();

        AirCustomHealthyBean healthyBean_PM25 = new AirCustomHealthyBean();
        healthyBean_PM25.healthyName = "细颗粒物";
        healthyBean_PM25.chemistryName = "PM2.5";
        // This reads getAir_quality() without a null check. It relies on the only caller,
        // bindData, calling this method only when mHaveQualityValue is true, which already checked
        // air_quality.
        healthyBean_PM25.healthyNum = AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getPm25());
        healthyBean_PM25.pageId = "pm2.5_page";
        healthyBean_PM25.title = "细颗粒物 PM2.5";
        healthyBean_PM25.buryingTitle = "pm2.5";
        healthyBean_PM25.healthyType = AirQualityColors.getPm25Type(healthyBean_PM25.healthyNum);
        healthyBean_PM25.gradientDrawable = getDrawableFromWealthyType(healthyBean_PM25.healthyType);
        // The value is converted again for the URL, so it matches healthyNum. For example, if
        // toLong yields 35, the URL ends in "index=0&count=35", where index 0 marks PM2.5 and 1 to
        // 5 mark the other pollutants below.
        healthyBean_PM25.skipUrl = H5UrlConstant.WEATHER_AIROPTIONS + "index=" + 0 + "&" + "count=" + AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getPm25());

        AirCustomHealthyBean healthyBean_PM10 = new AirCustomHealthyBean();
        healthyBean_PM10.healthyName = "粗颗粒物";
        healthyBean_PM10.chemistryName = "PM10";
        healthyBean_PM10.healthyNum = AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getPm10());
        healthyBean_PM10.pageId = "pm10_page";
        healthyBean_PM10.title = "粗颗粒物 PM10";
        healthyBean_PM10.buryingTitle = "pm10";
        healthyBean_PM10.healthyType = AirQualityColors.getPm10Type(healthyBean_PM10.healthyNum);
        healthyBean_PM10.gradientDrawable = getDrawableFromWealthyType(healthyBean_PM10.healthyType);
        healthyBean_PM10.skipUrl = H5UrlConstant.WEATHER_AIROPTIONS + "index=" + 1 + "&" + "count=" + AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getPm10());

        AirCustomHealthyBean healthyBean_SO2 = new AirCustomHealthyBean();
        healthyBean_SO2.healthyName = "二氧化硫";
        healthyBean_SO2.chemistryName = "SO2";
        healthyBean_SO2.healthyNum = AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getSo2());
        healthyBean_SO2.pageId = "so2_page";
        healthyBean_SO2.title = "二氧化硫";
        healthyBean_SO2.healthyType = AirQualityColors.getSo2Type(healthyBean_SO2.healthyNum);
        healthyBean_SO2.gradientDrawable = getDrawableFromWealthyType(healthyBean_SO2.healthyType);
        healthyBean_SO2.skipUrl = H5UrlConstant.WEATHER_AIROPTIONS + "index=" + 2 + "&" + "count=" + AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getSo2());
        healthyBean_SO2.buryingTitle = "so2";

        AirCustomHealthyBean healthyBean_No2 = new AirCustomHealthyBean();
        healthyBean_No2.healthyName = "二氧化氮";
        healthyBean_No2.chemistryName = "NO2";
        healthyBean_No2.healthyNum = AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getNo2());
        healthyBean_No2.pageId = "no2_page";
        healthyBean_No2.title = "二氧化氮";
        healthyBean_No2.healthyType = AirQualityColors.getNo2Type(healthyBean_No2.healthyNum);
        healthyBean_No2.gradientDrawable = getDrawableFromWealthyType(healthyBean_No2.healthyType);
        healthyBean_No2.skipUrl = H5UrlConstant.WEATHER_AIROPTIONS + "index=" + 3 + "&" + "count=" + AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getNo2());
        healthyBean_No2.buryingTitle = "no2";

        AirCustomHealthyBean healthyBean_CO = new AirCustomHealthyBean();
        healthyBean_CO.healthyName = "一氧化碳";
        healthyBean_CO.chemistryName = "CO";
        healthyBean_CO.healthyNum = AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getCo());
        healthyBean_CO.pageId = "co_page";
        healthyBean_CO.title = "一氧化碳";
        healthyBean_CO.healthyType = AirQualityColors.getCoType(healthyBean_CO.healthyNum);
        healthyBean_CO.gradientDrawable = getDrawableFromWealthyType(healthyBean_CO.healthyType);
        healthyBean_CO.skipUrl = H5UrlConstant.WEATHER_AIROPTIONS + "index=" + 4 + "&" + "count=" + AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getCo());
        healthyBean_CO.buryingTitle = "co";

        AirCustomHealthyBean healthyBean_O3 = new AirCustomHealthyBean();
        healthyBean_O3.healthyName = "臭氧";
        healthyBean_O3.chemistryName = "O3";
        healthyBean_O3.healthyNum = AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getO3());
        healthyBean_O3.pageId = "o3_page";
        healthyBean_O3.title = "臭氧";
        healthyBean_O3.healthyType = AirQualityColors.getO3Type(healthyBean_O3.healthyNum);
        healthyBean_O3.gradientDrawable = getDrawableFromWealthyType(healthyBean_O3.healthyType);
        healthyBean_O3.skipUrl = H5UrlConstant.WEATHER_AIROPTIONS + "index=" + 5 + "&" + "count=" + AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().getO3());
        healthyBean_O3.buryingTitle = "o3";


        // The adding order differs from the index order. O3 (index 5) goes in before CO (index 4),
        // so the grid shows O3 fifth and CO last. The index in each skipUrl, not the position in
        // the list, tells the web page which pollutant it is.
        healthyBeanList.add(healthyBean_PM25);
        healthyBeanList.add(healthyBean_PM10);
        healthyBeanList.add(healthyBean_SO2);
        healthyBeanList.add(healthyBean_No2);
        healthyBeanList.add(healthyBean_O3);
        healthyBeanList.add(healthyBean_CO);

        if (healthyAdapter != null) {
            healthyAdapter.replaceData(healthyBeanList);
        }

    }



    /**
     * 显示信息的详情
     *
     * @param detail 信息
     */
    private void showAirQualityDetail(String detail) {
        airPropose.setText(detail);

    }

    /**
     * Both ids lead to the same page with the same title and page ids, so the two cases share one
     * branch.
     */
    @OnClick({R.id.aqi_question, R.id.tv_kongqi_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aqi_question:
            case R.id.tv_kongqi_grade:
                /**
                 * 跳转到通用的浏览器
                 */
                AgreementNavigator.startWebPage(mContext, H5UrlConstant.EEKWEATHER_AQI, "AQI指数", "aqi_page", "airquality_page");

                break;


        }
    }


    /**
     * 暂停Lottie的动画
     */
    public void pauseLottieAnimation() {
        // The field is null after the binding's unbind, so these calls do nothing once the views
        // are released.
        if (mAirQualityProgressView != null) {
            mAirQualityProgressView.pauseAnimation();
        }
    }

    /**
     * 播放Lottie的动画
     */
    public void playLottieAnimation() {
        if (mAirQualityProgressView != null) {
            mAirQualityProgressView.playAnimation();
        }
    }

    @Override
    public void bindData(AirQualityRealTimeBean data, List<Object> payload) {
        // A null item or a null realtime bean leaves the views exactly as the previous bind left
        // them.
        if (data == null) {
            return;
        }
        realTimeWeatherBean = data.realtimeBean;
        /**
         * 实时数据
         */
        if (realTimeWeatherBean == null) {
            return;
        }
        if ((realTimeWeatherBean.getAir_quality() != null && realTimeWeatherBean.getAir_quality().aqi != null)) {
            // The number is written before the data check below. When chn is zero or less it is
            // still set here, but then hidden by the no-data branch.
            mCurrentAirQuality = AirValueConverter.toLong(realTimeWeatherBean.getAir_quality().aqi.getChn());
            tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));//AQI 数字
            playAnimation();
            // The grade text comes from the same chn value as the number above.
            tvKongqiGrade.setText(AirQualityColors.getAqiGrade(Double.valueOf(realTimeWeatherBean.getAir_quality().aqi.getChn())));//AQI 等级
        }

        // The release time must be non-null here, because length() is called on it directly.
        String fabutime = realTimeWeatherBean.getReleaseTime();
        //提取时间
        if (fabutime.length() > 4) {
            // Drops the first four characters. A string of four characters or fewer is shown
            // unchanged, and a 10-character string keeps its last 6.
            fabutime = fabutime.substring(4);
        }
        tvFabuTime.setText(fabutime);//发布时间

        // A chn of zero or less counts as no data, even though air_quality and aqi exist.
        mHaveQualityValue = realTimeWeatherBean.getAir_quality() != null
                && realTimeWeatherBean.getAir_quality().aqi != null
                && realTimeWeatherBean.getAir_quality().aqi.getChn() > 0d;//是否有真实数据
        //显示界面
        if (mHaveQualityValue) {

            //显示各种信息
            setAirQualityHealthyData(realTimeWeatherBean);
            // Both the rounded container and the grid inside it are toggled, and the no-data
            // branch hides both as well.
            rrlAqiDetail.setVisibility(View.VISIBLE);
            rlvAqiDetail.setVisibility(View.VISIBLE);

            tvAqiNumber.setVisibility(View.VISIBLE);
            tvKongqiGrade.setVisibility(View.VISIBLE);
            mAqiQuestion.setVisibility(View.VISIBLE);
            mTextNoDataBottom.setVisibility(View.GONE);
            mTextNoDataTop.setVisibility(View.GONE);
            tvFabuTime.setVisibility(View.VISIBLE);
            // Shows the advice text from the bean. Whatever proposal holds, including null, is
            // passed straight to setText.
            showAirQualityDetail(realTimeWeatherBean.getAir_quality().proposal);
        } else {
            //无数据
            rrlAqiDetail.setVisibility(View.GONE);
            rlvAqiDetail.setVisibility(View.GONE);
            tvAqiNumber.setVisibility(View.GONE);
            tvKongqiGrade.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.GONE);
            mTextNoDataBottom.setVisibility(View.VISIBLE);
            mTextNoDataTop.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.GONE);
            // Fixed placeholder text replaces any advice left over from an earlier bind.
            showAirQualityDetail("当前城市暂无空气质量详情~");
        }

    }
}
