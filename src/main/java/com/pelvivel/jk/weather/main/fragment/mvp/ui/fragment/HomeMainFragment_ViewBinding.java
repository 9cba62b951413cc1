/*
 * Binds HomeMainFragment's views from an inflated layout and wires its clickable views, then
 * releases all of that in unbind. The constructor looks up each view by resource id and stores it
 * straight into the fragment's fields. Five views also get a listener object built from this
 * binding and the fragment, and the binding keeps each of those five views in its own field. A
 * lookup failure during construction throws, so a layout missing one of these ids cannot be bound.
 * unbind may run once after construction: it nulls every fragment field the constructor set, then
 * detaches the five listeners through the kept views.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;
import com.pelvivel.jk.weather.modules.widget.marqueeview.MarqueeView;
import com.pelvivel.jk.weather.modules.widget.titles.NewInfosWeatherTitleLayout;
import com.pelvivel.jk.weather.modules.widget.viewpager2.CustomerViewPager;
import com.pelvivel.jk.weather.tips.TipsTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.CityClickListener;
import unnamed.MoreClickListener;
import unnamed.ShareClickListener;
import unnamed.StatusClickListener;
import unnamed.TitleCityClickListener;

public class HomeMainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    public HomeMainFragment target;

    /**
     * These views received click listeners and are kept so unbind can detach them. moreView is
     * held only here, since the fragment gets no field for that view.
     */
    public View cityView;
    public View titleCityView;
    public View shareView;
    public View statusView;
    public View moreView;

    @UiThread
    public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once as a plain View, then cast into the
        // fragment field and given its listener.
        View view;
        // The quoted text only names the field, and the method for clickable views, in the
        // exception thrown when the id is absent or the view has the wrong type.
        target.mainWeatherLowBgIv = Utils.findRequiredViewAsType(source, R.id.main_low_weather_bg, "field 'mainWeatherLowBgIv'", ImageView.class);
        target.mainWeatherPreviewIv = Utils.findRequiredViewAsType(source, R.id.main_weather_preview, "field 'mainWeatherPreviewIv'", ImageView.class);
        target.mainWeatherBackIv = Utils.findRequiredViewAsType(source, R.id.weather_rootview, "field 'mainWeatherBackIv'", FrameLayout.class);
        target.mainWeatherBgIv = Utils.findRequiredViewAsType(source, R.id.main_weather_bg, "field 'mainWeatherBgIv'", ImageView.class);
        target.mTopFloatFlyt = Utils.findRequiredViewAsType(source, R.id.zx_activity_top_float_layout, "field 'mTopFloatFlyt'", PushAdFrameLayout.class);
        target.mMaskFlyt = Utils.findRequiredViewAsType(source, R.id.main_weather_mask, "field 'mMaskFlyt'", FrameLayout.class);
        target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
        target.mainViewRlyt = Utils.findRequiredViewAsType(source, R.id.weather_mainview, "field 'mainViewRlyt'", RelativeLayout.class);
        target.lottieViewBg = Utils.findRequiredViewAsType(source, R.id.weather_lottie_view, "field 'lottieViewBg'", LottieAnimationView.class);
        target.mBottomLlyt = Utils.findRequiredViewAsType(source, R.id.weather_bottom_llyt, "field 'mBottomLlyt'", FrameLayout.class);
        target.frameAdHomeBottom = Utils.findRequiredViewAsType(source, R.id.frame_ad_home_bottom, "field 'frameAdHomeBottom'", FrameLayout.class);
        target.moreIv = Utils.findRequiredViewAsType(source, R.id.weather_main_more, "field 'moreIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.weather_main_city, "field 'cityTv' and method 'onViewClicked'");
        target.cityTv = Utils.castView(view, R.id.weather_main_city, "field 'cityTv'", MarqueeView.class);
        cityView = view;
        // The listener receives both this binding and the fragment, so the view holds references
        // to both until unbind clears the listener.
        view.setOnClickListener(new CityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.weather_main_title_city_name, "field 'weatherTitleCityName' and method 'onViewClicked'");
        target.weatherTitleCityName = Utils.castView(view, R.id.weather_main_title_city_name, "field 'weatherTitleCityName'", TextView.class);
        titleCityView = view;
        view.setOnClickListener(new TitleCityClickListener(this, target));
        target.location_icon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'location_icon'", ImageView.class);
        target.pointLlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_point_llyt, "field 'pointLlyt'", LinearLayout.class);
        target.adOperationLayout = Utils.findRequiredViewAsType(source, R.id.weather_top_operation, "field 'adOperationLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.weather_main_share, "field 'shareIv' and method 'onViewClicked'");
        target.shareIv = Utils.castView(view, R.id.weather_main_share, "field 'shareIv'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new ShareClickListener(this, target));
        target.titleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_title_rlyt, "field 'titleRlyt'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_main_viewpager, "field 'viewPager'", CustomerViewPager.class);
        target.lineView = Utils.findRequiredViewAsType(source, R.id.weather_main_line, "field 'lineView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.weather_main_status, "field 'statusTv' and method 'onViewClicked'");
        target.statusTv = Utils.castView(view, R.id.weather_main_status, "field 'statusTv'", TipsTextView.class);
        statusView = view;
        view.setOnClickListener(new StatusClickListener(this, target));
        target.newsTitleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_newsrlyt, "field 'newsTitleRlyt'", LinearLayout.class);
        target.newsBackTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsback, "field 'newsBackTv'", TextView.class);
        target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle, "field 'newsTitleTv'", MarqueeView.class);
        target.newsTitleTvShort = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_short, "field 'newsTitleTvShort'", TextView.class);
        target.newsWeatherTitle = Utils.findRequiredViewAsType(source, R.id.news_weather_title, "field 'newsWeatherTitle'", NewInfosWeatherTitleLayout.class);
        target.mMainViewShadow = Utils.findRequiredView(source, R.id.main_view_shadow, "field 'mMainViewShadow'");
        target.frameMarquee = Utils.findRequiredViewAsType(source, R.id.frame_marquee, "field 'frameMarquee'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_main_fragment_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Only a listener is bound for this id; the view is not stored in any fragment field.
        view = Utils.findRequiredView(source, R.id.ly_weather_main_more, "method 'onViewClicked'");
        moreView = view;
        view.setOnClickListener(new MoreClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMainFragment target = this.target;
        // A second unbind fails here, because the first one cleared this.target before touching
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainWeatherLowBgIv = null;
        target.mainWeatherPreviewIv = null;
        target.mainWeatherBackIv = null;
        target.mainWeatherBgIv = null;
        target.mTopFloatFlyt = null;
        target.mMaskFlyt = null;
        target.placeholderLlyt = null;
        target.mainViewRlyt = null;
        target.lottieViewBg = null;
        target.mBottomLlyt = null;
        target.frameAdHomeBottom = null;
        target.moreIv = null;
        target.cityTv = null;
        target.weatherTitleCityName = null;
        target.location_icon = null;
        target.pointLlyt = null;
        target.adOperationLayout = null;
        target.shareIv = null;
        target.titleRlyt = null;
        target.viewPager = null;
        target.lineView = null;
        target.statusTv = null;
        target.newsTitleRlyt = null;
        target.newsBackTv = null;
        target.newsTitleTv = null;
        target.newsTitleTvShort = null;
        target.newsWeatherTitle = null;
        target.mMainViewShadow = null;
        target.frameMarquee = null;
        target.smartRefreshLayout = null;

        // Detaching the listeners drops the views' references to this binding and the fragment;
        // the kept view fields are then nulled as well.
        cityView.setOnClickListener(null);
        cityView = null;
        titleCityView.setOnClickListener(null);
        titleCityView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        statusView.setOnClickListener(null);
        statusView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
