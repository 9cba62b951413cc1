/*
 * Activity of the life index page. initView supplies the layout, setupActivityComponent injects
 * the presenter, and initData picks the city, sets the title, builds the list and asks the
 * presenter for data; the presenter answers through showLivingList. mPresenter is used at the end
 * of initData, so the page relies on injection having run before initData.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.di.component.AppComponent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.lifeindex.di.component.DaggerLifeIndexActivityComponent;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter;
import com.pelvivel.jk.weather.modules.widget.titles.CommonTitleLayout;

import java.util.List;

import unnamed.CityCacheManager;

/**
 * The life index page: today's living indexes (name, advice, details) of the city in the extras
 * "areaCode" and "cityName", else of the home page's city.
 */
public class LifeIndexActivityActivity extends BaseActivity<LifeIndexActivityPresenter> implements LifeIndexActivityContract.View {
    /**
     * Intent extra keys. A caller that wants a city other than the home page's passes both.
     */
    public static final String KEY_AREA_CODE = "areaCode";
    public static final String KEY_CITY_NAME = "cityName";

    private TextView mEmptyView;
    private BaseQuickAdapter<LivingEntity, BaseViewHolder> mAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_life_index;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLifeIndexActivityComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String areaCode = getIntent().getStringExtra(KEY_AREA_CODE);
        String cityName = getIntent().getStringExtra(KEY_CITY_NAME);
        // An absent or empty area code makes both values fall back to the cached city, even if a
        // city name was passed.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = CityCacheManager.getInstance().getAreaCode();
            cityName = CityCacheManager.getInstance().getCityName();
        }
        CommonTitleLayout titleLayout = findViewById(R.id.life_index_title);
        // A missing name leaves only the title string; the text "null" never appears.
        titleLayout.setTitle((cityName == null ? "" : cityName) + getString(R.string.life_index_title)).showBackButton();
        mEmptyView = findViewById(R.id.tv_life_index_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_life_index);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds the name, brief and details of one LivingEntity into item_life_index.
        mAdapter = new BaseQuickAdapter<LivingEntity, BaseViewHolder>(R.layout.item_life_index) {
            @Override
            public void convert(BaseViewHolder helper, LivingEntity item) {
                helper.setText(R.id.tv_life_index_name, item.name);
                helper.setText(R.id.tv_life_index_brief, item.brief);
                helper.setText(R.id.tv_life_index_details, item.details);
            }
        };
        recyclerView.setAdapter(mAdapter);
        // This runs last, after the adapter exists, so an answer that arrives quickly finds
        // mAdapter and mEmptyView already set.
        mPresenter.requestLiving(areaCode);
    }

    @Override
    public void showLivingList(List<LivingEntity> livingList) {
        // Null and an empty list both count as empty; an empty list from the parser, for example,
        // shows the empty view.
        boolean empty = livingList == null || livingList.isEmpty();
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        // When the result is empty, the adapter is not touched.
        if (!empty) {
            mAdapter.setNewData(livingList);
        }
    }

    /**
     * Messages from the framework are ignored on this page.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
