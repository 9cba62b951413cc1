/*
 * Binds each test item to the row layout given at construction: the name goes into one text view
 * and the position id into the other. Every row layout must contain both view ids with text views
 * behind them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.test.NAdapter;

/**
 * The ad test list's rows: each position's name and id.
 */
public class AdListAdapter extends NAdapter<AdConfigItem> {
    public final Activity mActivity;

    public AdListAdapter(Context context, Activity activity, int layoutId, OnItemClickListener<AdConfigItem> listener) {
        super(context, layoutId, listener);
        mActivity = activity;
    }

    @Override
    public void convert(ViewHolder holder, AdConfigItem item, int position) {
        ((TextView) holder.getView(R.id.tv_ad_name)).setText(item.adName);
        ((TextView) holder.getView(R.id.tv_ad_position)).setText(item.adPosition);
    }
}
