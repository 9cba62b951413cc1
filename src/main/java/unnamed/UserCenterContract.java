/*
 * Defines the MVP pair for the user centre tab. The Model returns raw encoded server strings for
 * three things: the token check, the operation positions, and the contents of the given ids. The
 * View takes the results in parsed form: the sign-in state, the position groups with a flag for
 * the message list, and the contents for one page id together with a refresh flag.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.quatatec.adengine.bean.ConfigSelfBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user centre tab: sign-in state, operation positions and their self-run contents.
 */
public interface UserCenterContract {
    interface View extends IView {
        void setLoginState(boolean signedIn);

        void setYunyingList(List<AdGroup> groups, boolean showMyMessageList);

        void setOperateContent(String pageId, List<ConfigSelfBean> contents, boolean isRefresh);
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> checkToken();

        /** The user centre's operation positions (the ad configuration, encoded). */
        Observable<BaseResponse<String>> getYunyingCenterList();

        /** The self-run contents of the comma-joined content ids (encoded). */
        Observable<BaseResponse<String>> requestOperateConfigData(String pageId);
    }
}
