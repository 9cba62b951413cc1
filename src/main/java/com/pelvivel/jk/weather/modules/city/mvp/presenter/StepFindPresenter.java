/*
 * Drives the region picker one level at a time. It starts with the provinces at level 1, and each
 * tap asks the model for the non-scenic areas below the tapped area. When there are none, the view
 * is told so that it can offer the area for following. The follow step runs through
 * AddCityPresenter's shared method.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;

import java.util.List;

import unnamed.AttentionCityConverter;
import unnamed.CityContract;

/**
 * The region picker: the provinces first, then the areas below the one tapped, until an area
 * without any below it is followed.
 */
public class StepFindPresenter extends BasePresenter<CityContract.Model, CityContract.View> {

    public StepFindPresenter(CityContract.Model model, CityContract.View rootView) {
        super(model, rootView);
    }

    public void parseData(Activity activity) {
        if (mModel != null && mRootView != null) {
            // Provinces are always shown as level 1.
            mRootView.showAreaInfo(1, mModel.getProvinces());
        }
    }

    public void getLocalHasAttentionedCitys() {
        if (mRootView != null) {
            mRootView.localHasAttentionedCitys(AttentionCityHelper.selectAllAttentionCity());
        }
    }

    /** The level comes back unchanged with the areas below the tapped one. */
    public void getAreaInfo(Activity activity, AreaInfoResponseEntity areaInfoResponseEntity, int level) {
        if (mModel == null || mRootView == null) {
            return;
        }
        // The view receives the tapped area's own level back, and can use it to decide where the
        // children go.
        List<AreaInfoResponseEntity> children = mModel.getChildren(areaInfoResponseEntity.getAreaCode());
        // An empty child list marks the tapped area as the lowest level, matching its lastArea
        // flag from the model.
        if (children.isEmpty()) {
            mRootView.noChildrenCitys(areaInfoResponseEntity, level);
        } else {
            mRootView.showAreaInfo(level, children);
        }
    }

    /**
     * Converts the picked area into an AttentionCityEntity before handing it to the shared follow
     * step.
     */
    public void requestSaveAttentionCity(AreaInfoResponseEntity areaInfoResponseEntity, Activity activity) {
        AddCityPresenter.addAttentionCity(activity, AttentionCityConverter.convert(areaInfoResponseEntity));
    }
}
