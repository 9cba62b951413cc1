/*
 * Tells a three-column GridLayoutManager how many spans each item takes, reading the item type
 * from the fragment's adapter data at that position.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;

import java.util.List;

/**
 * The quick-add grid: a section title fills its row (3 columns), an area takes one cell.
 */
public class HotCitySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final QuickAddFragment fragment;
    public final List<CityModel> cityModels;

    public HotCitySpanSizeLookup(QuickAddFragment fragment, List<CityModel> cityModels) {
        this.fragment = fragment;
        this.cityModels = cityModels;
    }

    @Override
    public int getSpanSize(int position) {
        // Looks up the adapter's current data on each call, so the sizes match what the grid
        // shows. A title returns 3 spans and any other type returns 1.
        return fragment.addAttentionCityAdapter.getData().get(position).getItemType() == CityModel.TYPE_TITLE ? 3 : 1;
    }
}
