/*
 * Click handler for a news row's delete icon that passes the row's item and position to the
 * adapter's requestYdInfo.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.news.adapters.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.modules.news.holders.YdVideoHolder;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;

/**
 * A tap on a news row's delete icon: the item is reported as disliked (the adapter removes it once
 * the server has it).
 */
public class DeleteClickListener implements View.OnClickListener {
    public final YdInfoStreamAdapter adapter;
    public final ResultBeanEntity data;
    /**
     * The position at bind time; the adapter receives this value even if rows have moved since.
     */
    public final int position;

    /**
     * Reads the holder's adapter once, here, and keeps it.
     */
    public DeleteClickListener(YdVideoHolder holder, ResultBeanEntity data, int position) {
        this(holder.adapter, data, position);
    }

    protected DeleteClickListener(YdInfoStreamAdapter adapter, ResultBeanEntity data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.requestYdInfo(data, position);
    }
}
