/*
 * Each method is one request from the drawer: showing a city, reporting deletions and default-city
 * changes, adding or locating a city, and opening, moving or locking the drawer itself.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.Map;

/**
 * What the left drawer (LeftDrawerView) asks of the home page.
 */
public interface LeftDrawerListener {
    void operateDrawer(boolean open, int direction);

    /** Show the followed city with this area code. */
    void clickItem(String areaCode);

    /** The cities deleted in the drawer since it last reported, by area code. */
    void deleteAttentionCitys(Map<String, AttentionCityEntity> showDeleteList);

    /** The default city was deleted (and another made default). */
    void deleteAttentionCity(AttentionCityEntity attentionCity);

    void lockOrOpenDrawer(boolean lock);

    void updateDefCity();

    void clickAddCity(boolean isSPush);

    void leftLocationCity();
}
