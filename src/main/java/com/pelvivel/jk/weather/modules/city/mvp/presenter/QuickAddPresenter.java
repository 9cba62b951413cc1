/*
 * Builds the quick-add tab's list from the model's hot areas. The list is flattened into CityModel
 * rows: a title row, then one row per area, for the hot cities and then for the hot scenic spots.
 * Each area is marked when its areaCode is among the followed cities. A tap is passed to
 * AddCityPresenter's shared follow step.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Activity;
import android.database.SQLException;

import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AttentionCityConverter;
import unnamed.QuickAddContract;
import unnamed.RefreshCallback;

/**
 * The quick-add tab: the hot cities and then the hot scenic spots, each section under its title,
 * the followed ones marked.
 */
public class QuickAddPresenter extends BasePresenter<QuickAddContract.Model, QuickAddContract.View> {

    public QuickAddPresenter(QuickAddContract.Model model, QuickAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the followed cities and both hot lists before showing anything. Any SQLException shows
     * the error state instead. The callback, when given, is told whether the list has content.
     */
    public void getRecommendArea(Activity activity, RefreshCallback callback) {
        if (mModel == null || mRootView == null) {
            return;
        }
        List<CityModel> cityModels = new ArrayList<>();
        try {
            // A set of areaCodes, so each area's followed check is a single lookup.
            Set<String> followed = new HashSet<>();
            for (AttentionCityEntity city : AttentionCityHelper.selectAllAttentionCity()) {
                followed.add(city.getAreaCode());
            }
            addSection(cityModels, R.string.recommend_hot_city, mModel.getHotAreas(false), followed);
            addSection(cityModels, R.string.recommend_hot_scene, mModel.getHotAreas(true), followed);
        } catch (SQLException e) {
            mRootView.onError();
            if (callback != null) {
                callback.onRefresh(false);
            }
            return;
        }
        mRootView.showHotCityScene(cityModels);
        if (callback != null) {
            // The callback receives true only when at least one section was added. With both hot
            // lists empty, the list stays empty and the callback gets false.
            callback.onRefresh(!cityModels.isEmpty());
        }
    }

    /**
     * An empty area list adds nothing, not even its title, so a section never appears without
     * areas.
     */
    private static void addSection(List<CityModel> cityModels, int title, List<AreaEntity> areas, Set<String> followed) {
        if (areas.isEmpty()) {
            return;
        }
        CityModel titleModel = new CityModel();
        titleModel.type = CityModel.TYPE_TITLE;
        titleModel.cityTitleName = MainApp.getContext().getString(title);
        cityModels.add(titleModel);
        for (AreaEntity area : areas) {
            // The flag is written onto the model's own AreaEntity objects, which the rows then
            // reference directly.
            area.hasAttentioned = followed.contains(area.areaCode);
            CityModel areaModel = new CityModel();
            areaModel.type = CityModel.TYPE_AREA;
            areaModel.areaEntity = area;
            cityModels.add(areaModel);
        }
    }

    public void requestSaveAttentionCity(AreaEntity areaEntity, Activity activity) {
        AddCityPresenter.addAttentionCity(activity, AttentionCityConverter.convert(areaEntity));
    }
}
