/*
 * Declares what a news channel's page and its presenter say to each other. The presenter loads
 * news and ads, then calls View2 to hand over a page, insert or close an ad, or end the loading.
 */
package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.quatatec.adengine.bean.InfoStreamAd;

import java.util.List;

/**
 * A news channel's page and its presenter (NewsPresenter): the page gets each loaded page of news,
 * the ads placed in it and the end of a failed load.
 */
public interface NewsContract {

    /**
     * Model adds nothing to IModel.
     */
    interface Model extends IModel {
    }

    interface View2 extends IView {
        Activity getActivity();

        /** A page of news; ydUserId is the news server's id of this reader. */
        void getNewsList(String ydUserId, List<ResultBeanEntity> data);

        /** The load ended; visible false means it failed. */
        void cancelLoading(boolean visible);

        /**
         * The ad carries the list position that its row takes.
         */
        void insertAd(InfoStreamAd ad);

        /**
         * Only the ad's position and source pick the row that closes.
         */
        void closeAd(InfoStreamAd ad);
    }
}
