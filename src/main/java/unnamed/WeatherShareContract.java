/*
 * MVP contract of the share page. ShareModel's single request returns an Observable of
 * ShareBeanResponse, and ShareView takes a list of ShareBean to build its cards.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * The weather share page: its cards' content from the server.
 */
public interface WeatherShareContract {
    interface ShareView extends IView {
        /** Today's and tomorrow's cards, in that order. */
        void initShareContent(List<ShareBean> info);
    }

    interface ShareModel extends IModel {
        Observable<BaseResponse<ShareBeanResponse>> getShareContent();
    }
}
