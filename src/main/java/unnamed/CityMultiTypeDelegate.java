/*
 * Maps each quick-add row to the view type that CityModel.getItemType reports. The adapter is
 * stored but plays no part in the mapping.
 */
package unnamed;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.pelvivel.jk.weather.modules.city.adapters.AddAttentionCityAdapter;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

/**
 * The quick-add grid's row types: a section title or an area, as each CityModel says.
 */
public class CityMultiTypeDelegate extends MultiTypeDelegate<CityModel> {
    public final AddAttentionCityAdapter adapter;

    public CityMultiTypeDelegate(AddAttentionCityAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The row type is taken directly from the model; no other lookup is involved.
     */
    @Override
    protected int getItemType(CityModel cityModel) {
        return cityModel.getItemType();
    }
}
