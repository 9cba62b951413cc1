/*
 * Passes a small one-picture feed ad holder and its entity to ButtonClickListener's shared button
 * handling, adding no behaviour of its own.
 */
package unnamed;

import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.holders.YiDianInfoAdSmallOnePicHolder;

/**
 * A tap on a feed ad's button; as ButtonClickListener.
 */
public class AdSmallOnePicContentClickListener extends ButtonClickListener {

    public AdSmallOnePicContentClickListener(YiDianInfoAdSmallOnePicHolder holder, ResultBeanEntity data) {
        super(holder, data);
    }
}
