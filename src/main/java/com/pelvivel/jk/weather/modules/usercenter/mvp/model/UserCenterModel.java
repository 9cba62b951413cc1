/*
 * Builds the three requests the user-centre presenter subscribes to, each through a Retrofit
 * service obtained from the repository manager. The token check and the position request send a
 * one-field JSON body made by json. The content request passes the page id straight through.
 * Nothing is cached or transformed here, so threading and error handling belong to the subscriber.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.model;

import com.google.gson.JsonObject;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.config.AppConfigService;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.PreferenceHelper;
import unnamed.UserCenterContract;
import unnamed.UserCenterService;

/**
 * The user centre's data: the stored sign-in token checked by the account server, the tab's
 * operation positions (USER_CENTER_POSITION) and their self-run contents from the config server.
 */
public class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    /** Where a sign-in keeps its token. */
    public static final String KEY_TOKEN = "user_token";
    /**
     * Sent as the adPosition value by getYunyingCenterList.
     */
    public static final String USER_CENTER_POSITION = "zhuge_usercenter_operate";

    public UserCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Wraps one key and value as a JSON object body; for example, ("token", "abc") gives
     * {"token":"abc"}, sent with a UTF-8 JSON media type.
     */
    private static RequestBody json(String key, String value) {
        JsonObject body = new JsonObject();
        body.addProperty(key, value);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
    }

    @Override
    public Observable<BaseResponse<String>> checkToken() {
        // The token is read from preferences on each call, so a token stored under KEY_TOKEN after
        // a sign-in is used by the next check.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class)
                .checkToken(json("token", PreferenceHelper.getInstance().getString(KEY_TOKEN, "")));
    }

    @Override
    public Observable<BaseResponse<String>> getYunyingCenterList() {
        return mRepositoryManager.obtainRetrofitService(AppConfigService.class)
                .requestAdsenseV2AllData(json("adPosition", USER_CENTER_POSITION));
    }

    @Override
    public Observable<BaseResponse<String>> requestOperateConfigData(String pageId) {
        return mRepositoryManager.obtainRetrofitService(AppConfigService.class).requestOperateConfigData(pageId);
    }
}
