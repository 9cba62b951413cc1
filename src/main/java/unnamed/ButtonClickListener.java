/*
 * Ties an ad holder to one result entry; only entries that report isYiDianInfo start downLoadApp,
 * and other entries ignore the tap.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.holders.BaseYiDianInfoAdHolder;

/**
 * A tap on a Yidian ad's button (open, install or download the app it offers).
 */
public class ButtonClickListener implements View.OnClickListener {
    public final BaseYiDianInfoAdHolder holder;
    public final ResultBeanEntity data;

    public ButtonClickListener(BaseYiDianInfoAdHolder holder, ResultBeanEntity data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (data.isYiDianInfo()) {
            // The clicked view must be a TextView, since it is cast and handed to downLoadApp; any
            // other view throws ClassCastException.
            holder.downLoadApp(data.getResultYDBean(), (TextView) v);
        }
    }
}
