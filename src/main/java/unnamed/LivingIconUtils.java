/*
 * Exact, case-sensitive matches on six type names pick a drawable. The constant goes first, so a
 * null type causes no exception and falls through.
 */
package unnamed;

import com.pelvivel.jk.weather.R;

/**
 * The icon of a living index by its type (dressing, carWashing, ...), for an index that comes
 * without one.
 */
public class LivingIconUtils {
    public static int getIconRes(String type) {
        if ("dressing".equals(type)) {
            return R.drawable.living_icon_dressing;
        } else if ("carWashing".equals(type)) {
            return R.drawable.living_icon_car_washing;
        } else if ("ultraviolet".equals(type)) {
            return R.drawable.living_icon_ultraviolet;
        } else if ("coldRisk".equals(type)) {
            return R.drawable.living_icon_cold_risk;
        } else if ("sport".equals(type)) {
            return R.drawable.living_icon_sport;
        } else if ("airing".equals(type)) {
            return R.drawable.living_icon_airing;
        }
        // Any other type, such as null, Sport or fishing, gets this mipmap fallback.
        return R.mipmap.home_living_icon_diaoyu;
    }
}
