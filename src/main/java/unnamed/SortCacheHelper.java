/*
 * Singleton that makes sure the stored followed cities have a default. If cities exist and none of
 * them is the default, the first one returned is marked default and written back.
 */
package unnamed;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.List;

/**
 * Checks the stored followed cities before the home page sorts and shows them: when none is the
 * default city (the notification and the widgets show the default one), the first in order (the
 * stored list is sorted) becomes it.
 */
public class SortCacheHelper {
    private static final SortCacheHelper INSTANCE = new SortCacheHelper();

    public static SortCacheHelper getInstance() {
        return INSTANCE;
    }

    public void checkCache() {
        List<AttentionCityEntity> cities = AttentionCityHelper.selectAllAttentionCity();
        // Nothing changes when there are no cities or a default already exists, so calling it
        // again and again is harmless.
        if (cities == null || cities.isEmpty() || AttentionCityHelper.selectDefaultedAttentionCity() != null) {
            return;
        }
        AttentionCityEntity first = cities.get(0);
        first.setIsDefault(1);
        AttentionCityHelper.directUpdateAttentionCity(first);
    }
}
