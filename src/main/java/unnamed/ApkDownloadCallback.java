/*
 * One instance is created per download and holds the row's holder, its button and the ad entity it
 * started from. When the download ends, the button text changes only if the row still shows that
 * entity, and the monitor URLs are always sent.
 */
package unnamed;

import android.widget.TextView;

import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.pelvivel.jk.weather.news.holders.BaseYiDianInfoAdHolder;
import com.quatatec.libary.download.DownLoadAdListener;

/**
 * The end of a Yidian ad's app download: the button offers the install while its row still shows
 * that ad, and the ad's download-finished monitor URLs are called.
 */
public class ApkDownloadCallback implements DownLoadAdListener {
    public final BaseYiDianInfoAdHolder holder;
    public final TextView button;
    public final ResultYDBean ydEntity;

    public ApkDownloadCallback(BaseYiDianInfoAdHolder holder, TextView button, ResultYDBean ydEntity) {
        this.holder = holder;
        this.button = button;
        this.ydEntity = ydEntity;
    }

    @Override
    public void taskEnd() {
        // Holders are reused for other rows; comparing the holder's current entity by identity
        // keeps the install text off a row that now shows a different ad.
        if (holder.boundEntity == ydEntity) {
            button.setText("立即安装");
        }
        // This runs whichever row is showing, once per finished download.
        ParamUtils.getInstance().sendMonitorUrls(ydEntity.getFidMonitorUrls());
    }
}
