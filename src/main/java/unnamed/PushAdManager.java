/*
 * Eager, stateless singleton. init calls DeskPushUtils.getInstance().requestPushConfig() and
 * returns, and any result is handled inside DeskPushUtils.
 */
package unnamed;

import android.content.Context;

import com.quatatec.deskpushpage.util.DeskPushUtils;

/**
 * The desk pushes (the weather cards and ads shown over the desktop): the home page starts them
 * by fetching the day's pushes for the push city.
 */
public class PushAdManager {
    private static final PushAdManager INSTANCE = new PushAdManager();

    public static PushAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call requests again; nothing here prevents repeats.
     */
    public void init(Context context) {
        DeskPushUtils.getInstance().requestPushConfig();
    }
}
