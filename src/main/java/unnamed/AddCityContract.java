/*
 * Pairs the add-city page's view and model. The model runs a city search synchronously and returns
 * a list; the view receives that list together with the words that were searched.
 */
package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;

import java.util.List;

/**
 * The add-city page's city search.
 */
public interface AddCityContract {
    interface View extends IView {
        void setSearchCityDatas(String keyWords, List<SearchCityResponseEntity> searchCityResponseEntityList);

        Activity getActivity();
    }

    interface Model extends IModel {
        /** The areas (cities, districts, scenic spots) whose name or parents' names hold the words. */
        List<SearchCityResponseEntity> searchCity(String keyWords);
    }
}
