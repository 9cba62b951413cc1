/*
 * Shows four health-advice briefs in fixed text views chosen by each entry's type string, and
 * opens a detail dialog when one of four tiles is tapped. showHealth stores the list in
 * mHealthAdviceBeanList, and showHealthyDialog later searches that list by type. Because of this,
 * a tap before any bind with a non-empty list does nothing. Each tile id maps to a type string,
 * and that type maps to the position string sent with click statistics.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.bean.AirQualityHealthBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ClickUtils2;
import unnamed.LogUtils;
import unnamed.DialogUtils;

/**
 * <pre>
 * desc   : 天气 - 健康提示holder
 * </pre>
 */
public class AirQualityHealthHolder extends CommItemHolder<AirQualityHealthBean> {
    @BindView(R.id.tv_kongtiao)
    public TextView tvKongtiao;
    @BindView(R.id.tv_chenglian)
    public TextView tvChenglian;
    @BindView(R.id.tv_guomin)
    public TextView tvGuomin;
    @BindView(R.id.tv_kongqi)
    public TextView tvKongqi;

    @BindView(R.id.ll_health)
    public LinearLayout llHealth;

    /**
     * Last non-empty advice list passed to showHealth; an empty list does not replace it.
     */
    public List<HealthAdviceBean> mHealthAdviceBeanList;

    public AirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Maps "ac", "morning_sport", "air_pollution" and "allergy" to "0" through "3", matching tiles
     * ll_healthy0 through ll_healthy3; any other type also gives "0".
     */
    private String getHealthyPosition(String type) {
        String position = "0";
        switch (type) {
            case "ac":
                position = "0";
                break;
            case "morning_sport":
                position = "1";
                break;
            case "air_pollution":
                position = "2";
                break;
            case "allergy":
                position = "3";
                break;
            default:
                break;
        }
        return position;
    }

    /**
     * An empty list hides the section and returns early. Entries with any other type are skipped.
     * If two entries share a type, the later brief overwrites the earlier one, and each matching
     * entry reports its own show event.
     */
    private void showHealth(List<HealthAdviceBean> mHealthAdviceBeanList, boolean have) {
        if (CollectionUtils.isEmpty(mHealthAdviceBeanList)) {
            llHealth.setVisibility(View.GONE);
            return;
        }
        if (have){
            llHealth.setVisibility(View.VISIBLE);
        }else {
            llHealth.setVisibility(View.GONE);
        }
        this.mHealthAdviceBeanList = mHealthAdviceBeanList;
        for (int i = 0; i < mHealthAdviceBeanList.size(); i++) {
            HealthAdviceBean healthAdviceBean = mHealthAdviceBeanList.get(i);
            if ("ac".equals(healthAdviceBean.getType())) {
                tvKongtiao.setText(healthAdviceBean.getBrief());
                NPStatisticHelper.healthShow("0", "空调开启");
            } else if ("morning_sport".equals(healthAdviceBean.getType())) {
                tvChenglian.setText(healthAdviceBean.getBrief());
                NPStatisticHelper.healthShow("1", "晨练");
            } else if ("allergy".equals(healthAdviceBean.getType())) {
                tvGuomin.setText(healthAdviceBean.getBrief());
                NPStatisticHelper.healthShow("3", "过敏");
            } else if ("air_pollution".equals(healthAdviceBean.getType())) {
                tvKongqi.setText(healthAdviceBean.getBrief());
                NPStatisticHelper.healthShow("2", "空气污染扩散条件");
            }
        }

    }

    /**
     * An empty type, no stored list, or no entry of that type returns without a dialog. Otherwise
     * the first entry with that type is shown and reported.
     */
    private void showHealthyDialog(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (CollectionUtils.isEmpty(mHealthAdviceBeanList)) {
            return;
        }

        HealthAdviceBean targetHealth = null;
        for (int i = 0; i < mHealthAdviceBeanList.size(); i++) {
            HealthAdviceBean healthAdviceBean = mHealthAdviceBeanList.get(i);
            if (type.equals(healthAdviceBean.getType())) {
                targetHealth = healthAdviceBean;
                break;
            }
        }

        if (targetHealth == null) {
            return;
        }

        DialogUtils.showHealthDialog(mContext, targetHealth);
        NPStatisticHelper.healthClick(targetHealth.getName(),getHealthyPosition(type));
    }

    /**
     * Taps that ClickUtils2 reports as too fast are dropped; each tile then opens the dialog for
     * its fixed type.
     */
    @OnClick({R.id.ll_healthy0, R.id.ll_healthy1, R.id.ll_healthy2, R.id.ll_healthy3})
    public void onViewClicked(View view) {
        // 防止短时间内连续点击.
        if (ClickUtils2.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_healthy0:
                showHealthyDialog("ac");
                break;
            case R.id.ll_healthy1:
                showHealthyDialog("morning_sport");
                break;
            case R.id.ll_healthy2:
                showHealthyDialog("air_pollution");
                break;
            case R.id.ll_healthy3:
                showHealthyDialog("allergy");
                break;
        }
    }

    /**
     * A null bean is ignored. No payloads means a full refresh; otherwise the section refreshes
     * only if a payload, cast to ViewType, equals AIR_QUALITY_HEALTH.
     */
    @Override
    public void bindData(AirQualityHealthBean mData, List<Object> payloads) {
        if (mData == null) {
            return;
        }
        LogUtils.d("ttttttttttttttttttttttttt", "AirQualityHealthHolder");
        if (payloads == null || payloads.isEmpty()) {
            showHealth(mData.healthAdviceBeanList, mData.mHaveQualityValue);
        } else {
            for (int i = 0, n = payloads.size(); i < n; i++) {
                final WeatherDetailTypeAdapter.ViewType mViewType = (WeatherDetailTypeAdapter.ViewType) payloads.get(i);
                if (mViewType != null) {
                    if (mViewType == WeatherDetailTypeAdapter.ViewType.AIR_QUALITY_HEALTH) {
                        showHealth(mData.healthAdviceBeanList, mData.mHaveQualityValue);
                        break;
                    }
                }
            }
        }

    }
}
