/*
 * View and model contract of the quick-add tab. The model returns AreaEntity rows chosen by the
 * scenic flag, while the view receives CityModel items or onError, so the two sides use different
 * types.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

/**
 * The add-city page's quick-add tab: the hot cities and scenic spots.
 */
public interface QuickAddContract {
    interface View extends IView {
        void showHotCityScene(List<CityModel> cityModels);

        void onError();
    }

    interface Model extends IModel {
        /** The hot cities (scenic false) or the hot scenic spots (scenic true). */
        List<AreaEntity> getHotAreas(boolean scenic);
    }
}
