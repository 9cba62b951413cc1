/*
 * Connects PrivacySettingsActivity's fields to views in the layout and wires the four tappable
 * privacy rows. The two-argument constructor looks up each required view by id in source and
 * stores it in the target's field. For storage, phone, location and GPS it also keeps the view and
 * sets a click listener built from this binding and the target. unbind reverses this once: it
 * clears the target's fields and removes those four listeners, and a second call throws.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.SettingCommonItemView;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;

import unnamed.GpsClickListener;
import unnamed.LocationClickListener;
import unnamed.PhoneClickListener;
import unnamed.StoryClickListener;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null here to detect a repeated call.
     */
    public PrivacySettingsActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    public View itemPrivacyStoryView;
    public View itemPrivacyPhoneView;
    public View itemPrivacyLocationView;
    public View itemPrivacyGpsView;

    @UiThread
    public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
        // The lookup and the cast are separate steps so the raw view is available for the
        // listener; the description string names the field and the method for the error raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.item_privacy_story, "field 'itemPrivacyStory' and method 'onViewClicked'");
        target.itemPrivacyStory = Utils.castView(view, R.id.item_privacy_story, "field 'itemPrivacyStory'", SettingCommonItemView.class);
        itemPrivacyStoryView = view;
        view.setOnClickListener(new StoryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.item_privacy_phone, "field 'itemPrivacyPhone' and method 'onViewClicked'");
        target.itemPrivacyPhone = Utils.castView(view, R.id.item_privacy_phone, "field 'itemPrivacyPhone'", SettingCommonItemView.class);
        itemPrivacyPhoneView = view;
        view.setOnClickListener(new PhoneClickListener(this, target));
        // The wallpaper row, the extra switches, the title and the hint text are bound without
        // listeners, matching the ids absent from the activity's @OnClick.
        target.itemPrivacyWall = Utils.findRequiredViewAsType(source, R.id.item_privacy_wall, "field 'itemPrivacyWall'", SettingCommonItemView.class);
        view = Utils.findRequiredView(source, R.id.item_privacy_location, "field 'itemPrivacyLocation' and method 'onViewClicked'");
        target.itemPrivacyLocation = Utils.castView(view, R.id.item_privacy_location, "field 'itemPrivacyLocation'", SettingCommonItemView.class);
        itemPrivacyLocationView = view;
        view.setOnClickListener(new LocationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.item_privacy_gps, "field 'itemPrivacyGps' and method 'onViewClicked'");
        target.itemPrivacyGps = Utils.castView(view, R.id.item_privacy_gps, "field 'itemPrivacyGps'", SettingCommonItemView.class);
        itemPrivacyGpsView = view;
        view.setOnClickListener(new GpsClickListener(this, target));
        target.itemPrivacyExtra01 = Utils.findRequiredViewAsType(source, R.id.item_privacy_extra01, "field 'itemPrivacyExtra01'", SettingCommonItemView.class);
        target.itemPrivacyExtra02 = Utils.findRequiredViewAsType(source, R.id.item_privacy_extra02, "field 'itemPrivacyExtra02'", SettingCommonItemView.class);
        target.tvWallRemind = Utils.findRequiredViewAsType(source, R.id.tv_wall_remind, "field 'tvWallRemind'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken because this.target is cleared before the target's fields are.
        PrivacySettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonTitleLayout = null;
        target.itemPrivacyStory = null;
        target.itemPrivacyPhone = null;
        target.itemPrivacyWall = null;
        target.itemPrivacyLocation = null;
        target.itemPrivacyGps = null;
        target.itemPrivacyExtra01 = null;
        target.itemPrivacyExtra02 = null;
        target.tvWallRemind = null;

        // These views are set only by the constructor, so unbind assumes binding finished.
        itemPrivacyStoryView.setOnClickListener(null);
        itemPrivacyStoryView = null;
        itemPrivacyPhoneView.setOnClickListener(null);
        itemPrivacyPhoneView = null;
        itemPrivacyLocationView.setOnClickListener(null);
        itemPrivacyLocationView = null;
        itemPrivacyGpsView.setOnClickListener(null);
        itemPrivacyGpsView = null;
    }
}
