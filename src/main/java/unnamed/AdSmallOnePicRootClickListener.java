/*
 * Passes a small one-picture feed ad holder and its entity to ItemClickListener's shared row
 * handling, adding no behaviour of its own.
 */
package unnamed;

import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.holders.YiDianInfoAdSmallOnePicHolder;

/**
 * A tap on the row of a feed ad; as ItemClickListener.
 */
public class AdSmallOnePicRootClickListener extends ItemClickListener {

    public AdSmallOnePicRootClickListener(YiDianInfoAdSmallOnePicHolder holder, ResultBeanEntity data) {
        super(holder, data);
    }
}
