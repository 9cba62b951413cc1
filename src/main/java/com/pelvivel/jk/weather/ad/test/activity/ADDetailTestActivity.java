/*
 * Shows one ad slot for testing: it loads the ad into a frame and lists the stored config for that
 * slot in a text view that a button shows or hides. onCreate binds views, reads the AdConfigItem
 * from the intent, then fillConfigInfo builds resultBuffer from ConfigPrefs and loadAd2 asks
 * NiuAdEngine to load the ad through an AdLoadCallback. The request outcome is stored with
 * setRequestResult and drawn with showResult, which puts requestResult ahead of the buffered
 * config; toggleConfigInfo flips visibility from outside the class.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.deskpushpage.util.GsonUtils;

import unnamed.AdConfigInfo;
import unnamed.AdConfigItem;
import unnamed.AdLoadCallback;
import unnamed.ConfigPrefs;

public class ADDetailTestActivity extends Activity {

    /**
     * Intent extra key whose value is read back as a Serializable AdConfigItem.
     */
    public static final String AD_DATA_KEY = "ad_data_key";
    @BindView(R.id.ad_info_tv)
    public TextView adInfoTv;
    @BindView(R.id.ad_content_flt)
    public FrameLayout adContentFlt;
    @BindView(R.id.button)
    public Button button;
    public AdConfigItem adData;
    /**
     * Starts false, matching the hidden text view and the "show" label set in initViews.
     */
    public boolean expanded = false;
    public String requestResult;
    /**
     * Null until fillConfigInfo runs with a non-null adData.
     */
    public StringBuffer resultBuffer;
    public AdInfo adInfo;

    /**
     * Only stores the text; nothing is redrawn until showResult is called.
     */
    public static String setRequestResult(ADDetailTestActivity activity, String requestResult) {
        activity.requestResult = requestResult;
        return requestResult;
    }

    public static void toggleConfigInfo(ADDetailTestActivity activity) {
        activity.toggleConfigVisibility();
    }

    public static void showResult(ADDetailTestActivity activity) {
        activity.renderResult();
    }

    private void loadAdContent() {
        fillConfigInfo();
        loadAd2(adContentFlt);
    }

    private void initViews() {
        // Null when the extra is absent, in which case fillConfigInfo and loadAd2 both return
        // early.
        adData = (AdConfigItem) getIntent().getSerializableExtra(AD_DATA_KEY);
        adInfoTv.setVisibility(View.GONE);
        // Lets long config text scroll inside the text view.
        adInfoTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        button.setText("显示配置信息");

        button.setOnClickListener(view -> {
            toggleConfigVisibility();
        });
    }

    private void renderResult() {
        String tmp = "广告请求结果：";
        tmp += (requestResult + "\n");
        // The shown text is the label, requestResult and a newline, then every config line, e.g. a
        // result followed by "adPosition：…", "waistcoatId：…" and so on.
        tmp += resultBuffer.toString();

        adInfoTv.setText(tmp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_ad_detail_test);
        ButterKnife.bind(this);

        initViews();
        loadAdContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The carousel is stopped only when adInfo has been set and holds a carousel view.
        if (adInfo != null && adInfo.getAdCarouselView() != null) {
            adInfo.getAdCarouselView().stopFlipping();
        }
    }

    private void fillConfigInfo() {
        if (adData == null) return;

        resultBuffer = new StringBuffer();

        // For position "zhuge_home_topbanner" the key is
        // "AD_SDK_CONFIG_INFO_zhuge_home_topbanner"; a missing key yields "", leaving the buffer
        // empty.
        String configInfoStr = ConfigPrefs.getInstance().getString("AD_SDK_CONFIG_INFO_" + adData.adPosition, "");
        if (!TextUtils.isEmpty(configInfoStr)) {
            AdConfigInfo configInfo = GsonUtils.init().fromJsonObject(configInfoStr, AdConfigInfo.class);
            if (configInfo != null) {
                resultBuffer.append("adPosition：" + configInfo.getAdPosition() + "\n");
                resultBuffer.append("waistcoatId：" + configInfo.getWaistcoatId() + "\n");
                resultBuffer.append("renderingStyle：" + configInfo.getRenderingStyle() + "\n");
                resultBuffer.append("rendering：" + configInfo.getRendering() + "\n");
                resultBuffer.append("isOpen：" + configInfo.getIsOpen() + "\n");
                resultBuffer.append("registerHiddenDays：" + configInfo.getRegisterHiddenDays() + "\n");
                resultBuffer.append("showIntervalDay：" + configInfo.getShowIntervalDay() + "\n");
                resultBuffer.append("showMaxTimesDay：" + configInfo.getShowMaxTimesDay() + "\n");
                resultBuffer.append("strategy：" + configInfo.getStrategy() + "\n");
                resultBuffer.append("adsenseExtra：" + GsonUtils.init().toJson(configInfo.getAdsenseExtra()) + "\n");
                if (configInfo.getAdsInfos() != null) {
                    resultBuffer.append("adsInfos： size=" + configInfo.getAdsInfos().size() + "\n");
                    if (configInfo.getAdsInfos().size() > 0) {
                        for (int i = 0; i < configInfo.getAdsInfos().size(); i++) {
                            // Each ad entry is written with its zero-based index and serialized to
                            // JSON.
                            resultBuffer.append("   adsInfos： 第" + i + "条数据：" + GsonUtils.init().toJson(configInfo.getAdsInfos().get(i)) + "\n");
                        }
                    }
                }
            }
        }
    }

    public void loadAd2(final FrameLayout layout) {
        if (adData == null) return;

        // The frame is handed to the callback together with this activity, so the callback decides
        // where the loaded ad is placed.
        NiuAdEngine.getAdsManger().loadAd(this, adData.adPosition, new AdLoadCallback(ADDetailTestActivity.this, layout));
    }

    private void toggleConfigVisibility() {
        // The button label and the text view visibility are both derived from this one flag, so
        // they stay in step.
        expanded = !expanded;
        button.setText(expanded ? "隐藏配置信息" : "显示配置信息");
        adInfoTv.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
