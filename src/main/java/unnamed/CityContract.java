/*
 * MVP contract of the region picker. The Model lists the provinces and the children of an area.
 * The View receives each level's list, an area that has no children, and the cities already
 * followed.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.List;

/**
 * The add-city page's region picker: province, then city, then district.
 */
public interface CityContract {
    interface View extends IView {
        void showAreaInfo(int level, List<AreaInfoResponseEntity> areaInfoResponseEntitys);

        /**
         * Called for an area that has no children, with the level it was picked at.
         */
        void noChildrenCitys(AreaInfoResponseEntity areaInfoResponseEntity, int level);

        /**
         * Gives the cities already followed in local storage.
         */
        void localHasAttentionedCitys(List<AttentionCityEntity> attentionedCityEntities);
    }

    interface Model extends IModel {
        List<AreaInfoResponseEntity> getProvinces();

        /** The areas directly below the given one (no scenic spots). */
        List<AreaInfoResponseEntity> getChildren(String parentAreaCode);
    }
}
