/*
 * Binds MainWeatherView's child views from a source view and wires six click targets, then undoes
 * all of it in unbind. The constructor looks up each id with ButterKnife's required lookups, which
 * fail when the id is absent. It casts each view into a field on the target, and for clickable
 * views it keeps the view here and attaches a listener built from this binding and the target.
 * unbind clears the target's fields, removes each listener and drops the kept views. A second call
 * throws.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import weather.shared.core.app.main.view.CityClickListener;
import weather.shared.core.app.main.view.MoreClickListener;
import weather.shared.core.app.main.view.OperationClickListener;
import weather.shared.core.app.main.view.PermissionClickListener;
import weather.shared.core.app.main.view.ShareClickListener;
import weather.shared.core.app.main.view.TopClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class MainWeatherView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    public MainWeatherView target;

    /**
     * Kept only so unbind can remove click listeners; topView has no matching field on the target.
     */
    public View moreView;
    public View cityView;
    public View operationView;
    public View shareView;
    public View permissionView;
    public View topView;

    @UiThread
    public MainWeatherView_ViewBinding(MainWeatherView target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.weather_main_more, "field 'moreIv' and method 'onViewClicked'");
        target.moreIv = Utils.castView(view, R.id.weather_main_more, "field 'moreIv'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new MoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.weather_main_city, "field 'cityTv' and method 'onViewClicked'");
        target.cityTv = Utils.castView(view, R.id.weather_main_city, "field 'cityTv'", TextView.class);
        cityView = view;
        view.setOnClickListener(new CityClickListener(this,target));
        // Views without click handling are fetched directly as their type and need no kept
        // reference.
        target.pointLlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_point_llyt, "field 'pointLlyt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.weather_main_operation, "field 'operationIv' and method 'onViewClicked'");
        target.operationIv = Utils.castView(view, R.id.weather_main_operation, "field 'operationIv'", ImageView.class);
        operationView = view;
        view.setOnClickListener(new OperationClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.weather_main_share, "field 'shareIv' and method 'onViewClicked'");
        target.shareIv = Utils.castView(view, R.id.weather_main_share, "field 'shareIv'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new ShareClickListener(this,target));
        target.titleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_title_rlyt, "field 'titleRlyt'", RelativeLayout.class);
        // The layout's view must be a CustomViewPager, or the cast fails here.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_main_viewpager, "field 'viewPager'", CustomViewPager.class);
        target.warningRLyt = Utils.findRequiredViewAsType(source, R.id.weather_main_warning_rlyt, "field 'warningRLyt'", RelativeLayout.class);
        target.networkTv = Utils.findRequiredViewAsType(source, R.id.weather_main_network, "field 'networkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.weather_main_permision, "field 'permisionTv' and method 'onViewClicked'");
        target.permisionTv = Utils.castView(view, R.id.weather_main_permision, "field 'permisionTv'", TextView.class);
        permissionView = view;
        view.setOnClickListener(new PermissionClickListener(this,target));
        target.permissionIv = Utils.findRequiredViewAsType(source, R.id.weather_main_permision_jiantou, "field 'permissionIv'", ImageView.class);
        target.newsTitleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_newsrlyt, "field 'newsTitleRlyt'", RelativeLayout.class);
        target.newsBackTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsback, "field 'newsBackTv'", TextView.class);
        target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle, "field 'newsTitleTv'", TextView.class);
        // Only the click is bound; nothing is stored on the target for this id.
        view = Utils.findRequiredView(source, R.id.weather_main_top_llyt, "method 'onViewClicked'");
        topView = view;
        view.setOnClickListener(new TopClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MainWeatherView target = this.target;
        // A repeated unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreIv = null;
        target.cityTv = null;
        target.pointLlyt = null;
        target.operationIv = null;
        target.shareIv = null;
        target.titleRlyt = null;
        target.viewPager = null;
        target.warningRLyt = null;
        target.networkTv = null;
        target.permisionTv = null;
        target.permissionIv = null;
        target.newsTitleRlyt = null;
        target.newsBackTv = null;
        target.newsTitleTv = null;

        // All six kept views are non-null here once the constructor has finished, so no null
        // checks are needed.
        moreView.setOnClickListener(null);
        moreView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        operationView.setOnClickListener(null);
        operationView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        permissionView.setOnClickListener(null);
        permissionView = null;
        topView.setOnClickListener(null);
        topView = null;
    }
}
