/*
 * Adds nothing to ItemClickListener. Its constructor passes the multi-picture ad holder and the
 * row data through.
 */
package unnamed;

import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.holders.YiDianInfoAdMultyPicHolder;

/**
 * A tap on the row of a feed ad; as ItemClickListener.
 */
public class AdMultyPicRootClickListener extends ItemClickListener {

    public AdMultyPicRootClickListener(YiDianInfoAdMultyPicHolder holder, ResultBeanEntity data) {
        super(holder, data);
    }
}
