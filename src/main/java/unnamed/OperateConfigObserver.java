/*
 * Handles the user centre's operation config. The data string is decrypted, read as JSON and
 * turned into ConfigSelfBean items, which go to the presenter's view with the page id and the
 * refresh flag. Errors of the request itself go to the RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.UserCenterPresenter;
import com.quatatec.adengine.bean.ConfigSelfBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The self-run contents of the user centre's positions go to the tab.
 */
public class OperateConfigObserver extends ErrorHandleSubscriber<BaseResponse<String>> {
    private final UserCenterPresenter mPresenter;
    private final String mPageId;
    private final boolean mIsRefresh;

    public OperateConfigObserver(UserCenterPresenter presenter, RxErrorHandler handler, String pageId, boolean isRefresh, List<AdGroup> groups) {
        super(handler);
        mPresenter = presenter;
        mPageId = pageId;
        mIsRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // With no view, no response or an unsuccessful response, the view keeps what it shows.
        if (mPresenter.mRootView == null || response == null || !response.isSuccess()) {
            return;
        }
        String json = ConfigCrypto.decrypt(response.data);
        // Empty decrypted text means there is nothing to show.
        if (CollectionUtils2.isEmpty(json)) {
            return;
        }
        JsonElement root = JsonParser.parseString(json);
        // Two shapes are accepted: a bare array, or an object whose "list" member holds the array.
        JsonElement list = root.isJsonArray() ? root : root.getAsJsonObject().get("list");
        // With no "list" member, list is null, Gson returns null, and the view gets null contents.
        List<ConfigSelfBean> contents = new Gson().fromJson(list, new TypeToken<List<ConfigSelfBean>>() {
        }.getType());
        mPresenter.mRootView.setOperateContent(mPageId, contents, mIsRefresh);
    }
}
