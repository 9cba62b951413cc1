/*
 * Connects the five view fields of AqiMapActivity to views looked up by id and expected type, and
 * clears them all again in unbind.
 */
package com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.DarkClassicsHeader;

public class AqiMapActivity_ViewBinding implements Unbinder {
    public AqiMapActivity target;

    @UiThread
    public AqiMapActivity_ViewBinding(AqiMapActivity target) {
        // Without an explicit source view, the lookups start from the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AqiMapActivity_ViewBinding(AqiMapActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails at once, and the
        // quoted field name appears in the error.
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", DarkClassicsHeader.class);
        target.fragmentRefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_refreshlayout, "field 'fragmentRefreshlayout'", SmartRefreshLayout.class);
        target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
        target.llAqiMapWeatherPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_aqi_map_weather_placeholder, "field 'llAqiMapWeatherPlaceholder'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.aqi_map_rootview, "field 'rootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AqiMapActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, code that still runs later, such as the delayed task in
        // onRefresh, must check the views for null.
        target.refreshHeader = null;
        target.fragmentRefreshlayout = null;
        target.commonTitleLayout = null;
        target.llAqiMapWeatherPlaceholder = null;
        target.rootView = null;
    }
}
