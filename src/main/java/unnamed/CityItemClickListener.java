/*
 * Item-click handler for the add-city lists. Built for the activity, it hands search results to
 * AddCityActivity.dealClick. Built for QuickAddFragment, it keeps no activity and ignores every
 * tap.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;

/**
 * A tapped row of the add-city lists: a search result is followed or switched to; in the
 * quick-add grid the cells' text takes the taps (child clicks), so its rows' own taps do nothing.
 */
public class CityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddCityActivity activity;

    public CityItemClickListener(AddCityActivity activity) {
        this.activity = activity;
    }

    public CityItemClickListener(QuickAddFragment fragment) {
        this.activity = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check comes first, so quick-add taps never touch the shared ClickUtils2 window.
        // A tap within the window of the last accepted one is dropped.
        if (activity == null || ClickUtils2.isFastClick()) {
            return;
        }
        Object item = adapter.getData().get(position);
        // Rows of any other type are ignored.
        if (item instanceof SearchCityResponseEntity) {
            activity.dealClick((SearchCityResponseEntity) item);
        }
    }
}
