/*
 * Listens for scroll-state changes. Once the list settles, it reports the first visible hour, even
 * a partly visible one, to NPStatisticHelper under the airquality_page name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQuality24HoursHolder;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

/**
 * Reports a slide of the air-quality tab's 24 hours when it comes to rest: the first hour in view
 * and its position.
 */
public class Hour24ScrollListener extends RecyclerView.OnScrollListener {
    public final AirQuality24HoursHolder mHolder;

    public Hour24ScrollListener(AirQuality24HoursHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only the idle state counts, so a fling is reported once when it stops rather than on
        // every frame. Layout managers other than LinearLayoutManager are ignored.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition gives -1 when nothing is shown, and the upper bound guards
        // against an adapter that has shrunk. For example, first = 5 with 24 items is reported.
        if (first >= 0 && first < mHolder.rlv24HoursAdapter.getItemCount()) {
            // The same position is sent as both values of the slide event.
            NPStatisticHelper.hour24Slide("airquality_page", String.valueOf(first), String.valueOf(first));
        }
    }
}
