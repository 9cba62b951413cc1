/*
 * Adds nothing to ButtonClickListener. Its constructor passes the multi-picture ad holder and the
 * row data through.
 */
package unnamed;

import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.holders.YiDianInfoAdMultyPicHolder;

/**
 * A tap on a feed ad's button; as ButtonClickListener.
 */
public class AdMultyPicContentClickListener extends ButtonClickListener {

    public AdMultyPicContentClickListener(YiDianInfoAdMultyPicHolder holder, ResultBeanEntity data) {
        super(holder, data);
    }
}
