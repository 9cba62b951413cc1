/*
 * Callback for a tapped area, handing over that area's response entity.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;

/**
 * A tap on an area of the region picker.
 */
public interface AreaClickListener {
    void onClickArea(AreaInfoResponseEntity areaInfoResponse);
}
