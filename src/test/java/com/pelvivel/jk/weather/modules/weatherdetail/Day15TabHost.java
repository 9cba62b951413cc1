/*
 * Sets up a city and the app's config, then shows one main-screen tab alone in a ViewPager2.
 * onCreate may store the intent's city as followed and cached. It then registers a config listener
 * and asks for the config. Success and failure both call addTab, so the tab appears either way.
 * mAdapter stays null until addTab runs, which is what tests poll to know the tab exists.
 */
package com.pelvivel.jk.weather.modules.weatherdetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.adapter.BaseFragmentPagerAdapter;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;

import unnamed.CityCacheManager;

/**
 * Test host of the 15-day tab, until the main screen is in the build: it holds the tab in a
 * ViewPager2 through BaseFragmentPagerAdapter, as MainActivity does. The extras "areaCode" and
 * "name" follow that city as the default and make it the tabs' city, as the home page does. The
 * tab is added once the app's config has been asked for, as the splash does before the main screen.
 * The extra "tab" names another of the main screen's tabs to hold instead (e.g. the air-quality tab,
 * com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment).
 * Run it with StartApp -Dscreen=com.pelvivel.jk.weather.modules.weatherdetail.Day15TabHost
 * -Dextras=areaCode=110105,name=朝阳区
 */
public class Day15TabHost extends AppCompatActivity {
    public BaseFragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the window and views get this theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        String areaCode = getIntent().getStringExtra("areaCode");
        String name = getIntent().getStringExtra("name");
        // A missing or empty areaCode skips this block, leaving the followed cities and the cache
        // as they were.
        if (!TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode(areaCode);
            city.setCityName(name);
            // The one name serves as both city name and district.
            city.setDistrict(name);
            AttentionCityHelper.insertAttentionCity(city);
            CityCacheManager.getInstance().setAreaCode(areaCode);
            CityCacheManager.getInstance().setCityName(name);
        }
        // The listener is registered before the request is sent, so an answer delivered during
        // requestConfigData still reaches it.
        ConfigRequest.getInstance().setConfigRequestListener(new ConfigRequestListener() {
            @Override
            public void onConfigSuccess() {
                addTab();
            }

            @Override
            public void onConfigFailed(int code) {
                addTab();
            }
        });
        ConfigRequest.getInstance().requestConfigData(this, true);
    }

    private void addTab() {
        ViewPager2 viewPager = new ViewPager2(this);
        // A ViewPager2 made in code has no id, so it is given a fresh one.
        viewPager.setId(android.view.View.generateViewId());
        setContentView(viewPager);
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), this);
        String tab = getIntent().getStringExtra("tab");
        try {
            // With no "tab" extra this is the 15-day fragment. Otherwise the class is loaded by
            // its full name, and an unknown name throws IllegalArgumentException carrying that
            // name.
            mAdapter.setList(tab == null ? Weather15DetailFragment.class : Class.forName(tab));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(tab, e);
        }
        viewPager.setAdapter(mAdapter);
        // Swiping is off, so only code changes the page.
        viewPager.setUserInputEnabled(false);
    }
}
