/*
 * Turns the server's answer into the operation positions of the user centre. The data is decrypted
 * to JSON, its adList array is read as AdGroup items, and those with isOpen 1 and a non-null
 * adsInfos go to the page with the flag given at construction. A failed or empty answer, or no
 * view attached, sends nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.UserCenterPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The user centre's operation positions: the open ones go to the tab.
 */
public class YunyingCenterObserver extends ErrorHandleSubscriber<BaseResponse<String>> {
    private final UserCenterPresenter mPresenter;
    private final boolean mShowMyMessageList;

    public YunyingCenterObserver(UserCenterPresenter presenter, RxErrorHandler handler, boolean showMyMessageList) {
        super(handler);
        mPresenter = presenter;
        mShowMyMessageList = showMyMessageList;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        if (mPresenter.mRootView == null || response == null || !response.isSuccess()) {
            return;
        }
        // The data field holds encrypted text; it is only parsed after ConfigCrypto.decrypt has
        // turned it into JSON.
        String json = ConfigCrypto.decrypt(response.data);
        if (CollectionUtils2.isEmpty(json)) {
            return;
        }
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        List<AdGroup> all = new Gson().fromJson(root.get("adList"), new TypeToken<List<AdGroup>>() {
        }.getType());
        List<AdGroup> open = new ArrayList<>();
        // A missing adList gives null here; the loop guard then yields an empty list, which is
        // still sent to the page.
        for (int i = 0; all != null && i < all.size(); i++) {
            if (all.get(i).isOpen == 1 && all.get(i).adsInfos != null) {
                open.add(all.get(i));
            }
        }
        mPresenter.mRootView.setYunyingList(open, mShowMyMessageList);
    }
}
