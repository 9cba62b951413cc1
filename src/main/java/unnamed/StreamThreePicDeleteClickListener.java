/*
 * Lets a three-picture news holder use DeleteClickListener by handing over the holder's adapter
 * with the row's data and position.
 */
package unnamed;

import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.holders.YiDianInfoStreamThreePicHolder;

/**
 * A tap on a news row's delete icon; as DeleteClickListener.
 */
public class StreamThreePicDeleteClickListener extends DeleteClickListener {

    public StreamThreePicDeleteClickListener(YiDianInfoStreamThreePicHolder holder, ResultBeanEntity data, int position) {
        super(holder.adapter, data, position);
    }
}
