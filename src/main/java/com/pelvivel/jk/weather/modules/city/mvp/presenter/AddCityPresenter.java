/*
 * Presenter for the add-city page: it runs the name search through the model and hands the results
 * to the view. It also holds the static follow step that the quick-add and region-picker
 * presenters call with their converted city, so all three tabs share one path into
 * AttentionCityHelper and the home-page events.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.simple.eventbus.EventBus;

import unnamed.AddCityContract;
import unnamed.ToastUtils;

/**
 * The add-city page: searches the city table by name, and follows the city picked on any of its
 * tabs.
 */
public class AddCityPresenter extends BasePresenter<AddCityContract.Model, AddCityContract.View> {

    public AddCityPresenter(AddCityContract.Model model, AddCityContract.View rootView) {
        super(model, rootView);
    }

    /** Lists the areas matching the words; the page shows its empty state when none does. */
    public void searchCity(String keyWords) {
        // Nothing happens once the model or view is gone. The view receives the words along with
        // the results.
        if (mModel != null && mRootView != null) {
            mRootView.setSearchCityDatas(keyWords, mModel.searchCity(keyWords));
        }
    }

    /**
     * Follows a picked city and tells the home page (AddAttentionDistrictEvent), or switches to it
     * when it is followed already; at 9 followed cities only a toast tells the limit. The add-city
     * page then closes.
     */
    public static void addAttentionCity(Activity activity, AttentionCityEntity city) {
        // The already-followed check comes first, so picking a city that is already followed
        // switches to it even when the limit of 9 has been reached.
        if (AttentionCityHelper.checkAreaCode(city.getAreaCode())) {
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(city));
        } else if (AttentionCityHelper.queryHasAttentionedCitys() >= 9) {
            ToastUtils.showShort(MainApp.getContext().getString(R.string.add_city_max_hint_prefix) + "9"
                    + MainApp.getContext().getString(R.string.add_city_max_hint_suffix));
        } else {
            AttentionCityHelper.insertAttentionCity(city);
            EventBus.getDefault().post(new AddAttentionDistrictEvent(city));
        }
        // The page closes in every branch, including the one that only shows the limit toast.
        if (activity != null) {
            activity.finish();
        }
    }
}
