/*
 * Runnable that hides the home page's refresh-finished tip. It sends the page a tip of that status
 * and level with show set to false.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.tips.TipsEntity;
import com.pelvivel.jk.weather.tips.TipsStatus;

/**
 * Takes the "refresh finished" tip away (a second after it showed).
 */
public class RefreshFinishTask implements Runnable {
    private final HomeMainFragment mHome;

    public RefreshFinishTask(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void run() {
        TipsEntity tipsEntity = new TipsEntity();
        // show false is what turns this into a removal rather than a display.
        tipsEntity.show = false;
        tipsEntity.level = TipsStatus.refresh_finish.getLevel();
        tipsEntity.status = TipsStatus.refresh_finish;
        mHome.setStatusTips(tipsEntity, false);
    }
}
