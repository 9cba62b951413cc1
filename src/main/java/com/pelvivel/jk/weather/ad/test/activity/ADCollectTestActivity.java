/*
 * Shows a searchable list of ad slot entries for testing. onCreate binds views with ButterKnife,
 * creates both lists and the adapter, hooks up listeners, fills adItems with a fixed set of
 * label/position pairs, then runs filterAds once so the full list is shown at start. filterAds
 * copies matching entries from adItems into filteredItems and hands that list to the adapter.
 * keyword is the only filter input; it is written through setKeyword, and refreshFilter reruns the
 * filter from outside the class. The refresh button asks ConfigRequest for new config data and
 * shows a toast.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.test.NAdapter;
import com.pelvivel.jk.weather.config.ConfigRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfigItem;
import unnamed.AdItemClickListener;
import unnamed.AdListAdapter;
import unnamed.AdTestSearchWatcher;
import unnamed.ToastUtils;

public class ADCollectTestActivity extends Activity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.search_et)
    public EditText searchEt;
    @BindView(R.id.search_tv)
    public TextView searchTv;
    @BindView(R.id.refresh_configure_tv)
    public TextView refreshConfigureTv;

    /**
     * Created in initRecyclerView and null until then, so filterAds must not run before that
     * method.
     */
    public NAdapter<AdConfigItem> adapter;
    /**
     * Built during field initialization with this activity, then handed to the adapter so row
     * clicks reach AdItemClickListener.
     */
    public NAdapter.OnItemClickListener<AdConfigItem> itemListener = new AdItemClickListener(ADCollectTestActivity.this);
    /**
     * adItems is the full list, filled once by loadTestAds; filteredItems is the shown subset and
     * is cleared and rebuilt in place on every filter pass.
     */
    public List<AdConfigItem> adItems;
    public List<AdConfigItem> filteredItems;
    /**
     * Null until setKeyword is first called; a null or empty keyword means every entry is shown.
     */
    public String keyword;

    /**
     * Only stores the value and returns it; the list does not change until refreshFilter or the
     * search button runs filterAds.
     */
    public static String setKeyword(ADCollectTestActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static void refreshFilter(ADCollectTestActivity activity) {
        activity.filterAds();
    }

    private void bindListeners() {
        // The search button filters with the stored keyword, not by reading searchEt directly.
        searchTv.setOnClickListener(v -> filterAds());

        refreshConfigureTv.setOnClickListener(v -> {
            // The activity is passed as context; the toast is shown as soon as this call returns.
            ConfigRequest.getInstance().requestNewConfigData(ADCollectTestActivity.this);
            ToastUtils.show("刷新了配置");
        });

        // Text changes are handled by AdTestSearchWatcher, which receives this activity.
        searchEt.addTextChangedListener(new AdTestSearchWatcher(ADCollectTestActivity.this));
    }

    private void initRecyclerView() {
        // Both lists must exist before loadTestAds and filterAds touch them, which is why onCreate
        // calls this first.
        adItems = new ArrayList<>();
        filteredItems = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity is passed twice, and the row layout and click listener are fixed here.
        adapter = new AdListAdapter(ADCollectTestActivity.this, ADCollectTestActivity.this, R.layout.activity_debug_adapter_ad_item_layout, itemListener);
        recyclerView.setAdapter(adapter);
    }

    private void filterAds() {
        filteredItems.clear();
        // TextUtils.isEmpty is true for both null and "", so either case takes the show-all
        // branch.
        if (!TextUtils.isEmpty(keyword)) {
            AdConfigItem ad;
            for (int i = 0; i < adItems.size(); i++) {
                ad = adItems.get(i);
                // An entry with an empty label or position is skipped whenever a keyword is set,
                // even if the other field would match.
                if (!TextUtils.isEmpty(ad.adName) && !TextUtils.isEmpty(ad.adPosition)) {
                    // Case-sensitive substring match on either field; for example, keyword
                    // "lifead" matches the nine zhuge_home02_lifead1..9 positions and not
                    // zhuge_home02_lifeindex, giving 9 rows.
                    if (ad.adName.contains(keyword) || ad.adPosition.contains(keyword)) {
                        filteredItems.add(ad);
                    }
                }
            }
        } else {
            filteredItems.addAll(adItems);
        }

        // The same filteredItems instance is passed on every call.
        adapter.replaceData(filteredItems);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_adcollect_test);
        ButterKnife.bind(this);

        initRecyclerView();

        bindListeners();

        // Must come after initRecyclerView, since it adds to adItems created there.
        loadTestAds();

        // The first pass runs with keyword still null, so every loaded entry is shown.
        filterAds();
    }

    /**
     * Add order is display order; adPosition is the value ADDetailTestActivity uses both for its
     * config prefs key and for the ad load request.
     */
    private void loadTestAds() {
        adItems.add(new AdConfigItem("冷启动开屏广告", "zhuge_start_cold"));
        adItems.add(new AdConfigItem("冷启动开屏广告2", "zhuge_start_cold_2"));
        adItems.add(new AdConfigItem("热启动开屏广告", "zhuge_start_hot"));
        adItems.add(new AdConfigItem("热启动开屏广告2", "zhuge_start_hot_2"));
        adItems.add(new AdConfigItem("首页顶部悬浮push广告", "zhuge_hometop"));
        adItems.add(new AdConfigItem("桌面顶部悬浮push广告", "zhuge_desktop"));
        adItems.add(new AdConfigItem("首页文字链广告", "zhuge_home_txtlink_300"));
        adItems.add(new AdConfigItem("首页底部悬浮", "zhuge_home_bottomfloat"));
        adItems.add(new AdConfigItem("首页顶部banner", "zhuge_home_topbanner"));
        adItems.add(new AdConfigItem("首页喇叭右侧图标运营位", "zhuge_home_incard_icon"));



        adItems.add(new AdConfigItem("天气预报视频详情页面下方广告1", "zhuge_weathervideo_AD1"));
        adItems.add(new AdConfigItem("天气预报视频详情页面下方广告2", "zhuge_weathervideo_AD2"));
        adItems.add(new AdConfigItem("首页插屏", "zhuge_home_insert_221"));
        adItems.add(new AdConfigItem("桌面插屏", "zhuge_launcher_insert_221"));
        adItems.add(new AdConfigItem("资讯-信息流广告AD1", "zhuge_info_ad1"));
        adItems.add(new AdConfigItem("资讯-信息流广告AD2", "zhuge_info_ad2"));
        adItems.add(new AdConfigItem("资讯-信息流广告AD3", "zhuge_info_ad3"));
        adItems.add(new AdConfigItem("资讯-信息流广告AD4", "zhuge_info_ad4"));
        adItems.add(new AdConfigItem("首页--24小时下面广告位", "zhuge_24h_below"));
        adItems.add(new AdConfigItem("首页--15天预报下面广告位", "zhuge_home02_15day"));
        adItems.add(new AdConfigItem("首页--生活指数下面广告位", "zhuge_home02_lifeindex"));
        adItems.add(new AdConfigItem("空气质量页面--健康位置广告位", "zhuge_airquality_healthy"));
        adItems.add(new AdConfigItem("空气质量页面--15天位置广告位", "zhuge_airquality_15day"));
        adItems.add(new AdConfigItem("15天详情页面--空气质量位置广告位", "zhuge_15day_airquality"));
        adItems.add(new AdConfigItem("15天详情页面--日历位置广告位", "zhuge_15day_calendar"));
        adItems.add(new AdConfigItem("首页标题栏广告位（暂仅支持自运营）", "zhuge_home_title"));

        adItems.add(new AdConfigItem("锁屏广告", "zhuge_lockscreen"));
        adItems.add(new AdConfigItem("应用退出询问弹窗广告", "zhuge_appback"));

        adItems.add(new AdConfigItem("新增15天详情页右侧悬浮图标-新运营位", "zhuge_15detail_banner"));
        adItems.add(new AdConfigItem("新增空气质量右侧悬浮图标-新运营位", "zhuge_airdetail_banner"));
        adItems.add(new AdConfigItem("首页左侧运营位", "zhuge_home_left_icon"));
        adItems.add(new AdConfigItem("首页底部悬浮", "zhuge_home_bottomfloat"));
        adItems.add(new AdConfigItem("首页底部插屏运营位", "zhuge_home_bottom_insert"));
        adItems.add(new AdConfigItem("添加城市页顶部运营位", "zhuge_addcity_banner"));
        adItems.add(new AdConfigItem("首页底部悬浮图标新运营位", "zhuge_home_float_banner"));
        adItems.add(new AdConfigItem("添加城市底部广告", "zhuge_addcity_bottom"));

        adItems.add(new AdConfigItem("即刻_资讯详情_APP广告_AD1", "zhuge_news_AD1"));
        adItems.add(new AdConfigItem("即刻_资讯详情_APP广告_AD2", "zhuge_news_AD2"));
        adItems.add(new AdConfigItem("即刻_资讯详情_APP广告_AD3", "zhuge_news_AD3"));
        adItems.add(new AdConfigItem("即刻_资讯详情_APP广告_AD4", "zhuge_news_AD4"));

        adItems.add(new AdConfigItem("即刻_一点资讯详情_AD1", "zhuge_yidiannews_AD1"));
        adItems.add(new AdConfigItem("即刻_一点资讯详情_AD2", "zhuge_yidiannews_AD2"));
        adItems.add(new AdConfigItem("即刻_一点资讯详情_AD3", "zhuge_yidiannews_AD3"));
        adItems.add(new AdConfigItem("即刻_一点资讯详情_AD4", "zhuge_yidiannews_AD4"));

        adItems.add(new AdConfigItem("首页生活指数下方广告1", "zhuge_home02_lifead1"));
        adItems.add(new AdConfigItem("首页生活指数下方广告2", "zhuge_home02_lifead2"));
        adItems.add(new AdConfigItem("首页生活指数下方广告3", "zhuge_home02_lifead3"));
        adItems.add(new AdConfigItem("首页生活指数下方广告4", "zhuge_home02_lifead4"));
        adItems.add(new AdConfigItem("首页生活指数下方广告5", "zhuge_home02_lifead5"));
        adItems.add(new AdConfigItem("首页生活指数下方广告6", "zhuge_home02_lifead6"));
        adItems.add(new AdConfigItem("首页生活指数下方广告7", "zhuge_home02_lifead7"));
        adItems.add(new AdConfigItem("首页生活指数下方广告8", "zhuge_home02_lifead8"));
        adItems.add(new AdConfigItem("首页生活指数下方广告8", "zhuge_home02_lifead9"));

        adItems.add(new AdConfigItem("充电屏保广告", "zhuge_Recharge"));

        adItems.add(new AdConfigItem("即刻_小满激励视频", "zhuge_xiaoman_video"));

    }
}
