/*
 * Puts the tapped item into an intent under the detail screen's data key and starts that screen
 * from the list activity. Only the item decides what opens; the item travels as a Serializable
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelvivel.jk.weather.ad.test.NAdapter;
import com.pelvivel.jk.weather.ad.test.activity.ADCollectTestActivity;
import com.pelvivel.jk.weather.ad.test.activity.ADDetailTestActivity;

/**
 * A tapped ad position of the test list opens its detail test screen.
 */
public class AdItemClickListener implements NAdapter.OnItemClickListener<AdConfigItem> {
    public final ADCollectTestActivity activity;

    public AdItemClickListener(ADCollectTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, AdConfigItem item, int position) {
        Intent intent = new Intent(activity, ADDetailTestActivity.class);
        intent.putExtra(ADDetailTestActivity.AD_DATA_KEY, item);
        activity.startActivity(intent);
    }
}
