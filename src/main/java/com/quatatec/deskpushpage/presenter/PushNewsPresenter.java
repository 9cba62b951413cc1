/*
 * Decides whether a news push can be shown and prepares its details. It first reuses JSON cached
 * under push type plus area code, and otherwise makes a blocking request to the item's URL with
 * the key "news". Cached data counts only if its news block exists and its deadline has not
 * passed. Fresh data needs only a news block. On success the result is cached, timing is reported,
 * and a top section built from the item's title, description and image is attached. isCanShow must
 * run before showView so mDetailsBean is filled.
 */
package com.quatatec.deskpushpage.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatatec.deskpushpage.http.DeskPushModel;
import com.quatatec.deskpushpage.response.BaseResponse;
import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushuikit.bean.CustomTopBean;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;
import com.quatatec.deskpushuikit.bean.NewsBean;
import com.quatatec.deskpushuikit.bean.PushCityBean;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import java.io.IOException;

import retrofit2.Response;

import unnamed.ConfigPrefs;
import unnamed.LogUtils;

public class PushNewsPresenter extends BaseDeskPushPresenter {

    /**
     * Called only after checkBean succeeds, so mDetailsBean is non-null here.
     */
    private void addCustomData() {
        CustomTopBean customTopBean = new CustomTopBean();
        customTopBean.title = mItemBean.title;
        customTopBean.subTitle = mItemBean.description;
        customTopBean.imgId = mItemBean.imageUrl;
        mDetailsBean.customTopBean = customTopBean;
    }

    /**
     * Uses execute(), so it blocks the calling thread until the response or an IOException
     * arrives.
     */
    private boolean getRequestData(String requestKey, PushCityBean cityBean) {
        //执行网络请求
        String pushUrl = mItemBean.url;
        DeskPushModel deskPushModel = new DeskPushModel();
        long start = System.currentTimeMillis();
        String pageIdByType = ConditionMatchUtil.getInstance().getPageIdByType(mDeskPushType);
        try {
            // The isPosition flag becomes a boolean: only the value 1 means true.
            Response<BaseResponse<DeskPushDetailsBean>> response =
                    deskPushModel.requestPushData(cityBean.isPosition == 1, cityBean.areaCode,
                            cityBean.longitude, cityBean.latitude, pushUrl, requestKey).execute();
            if (response.body() != null && response.body().isSuccess()) {
                // Replaces any stale cached bean that isCanShow loaded but rejected.
                mDetailsBean = response.body().getData();
                LogUtils.log(TAG, "请求到的素材内容：" + mDetailsBean);
                //判断条件是否有效
                if (checkBean(true)) {
                    long time = System.currentTimeMillis() - start;
                    NPDeskStatisticHelper.scenesRequestCustom(pageIdByType, time + "", true);
                    // The key joins type and area code as strings, for example "A" and "100" give
                    // "A100". isCanShow reads the same key, so the next check for this city can
                    // skip the network.
                    ConfigPrefs.getInstance().putString(mDeskPushType + cityBean.areaCode,
                            new GsonBuilder().disableHtmlEscaping().create().toJson(mDetailsBean));
                    addCustomData();
                    return true;
                } else {
                    long time = System.currentTimeMillis() - start;
                    NPDeskStatisticHelper.scenesRequestCustom(pageIdByType, time + "", false);
                    LogUtils.log(TAG, "请求的数据无效");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis() - start;
        NPDeskStatisticHelper.scenesRequestCustom(pageIdByType, end + "", false);
        return false;
    }

    /**
     * isNet true accepts any bean that has a news block; cached beans must also pass checkTime.
     */
    private boolean checkBean(boolean isNet) {
        if (mDetailsBean == null) {
            return false;
        }
        NewsBean newsBean = mDetailsBean.news;
        if (newsBean == null) {
            return false;
        }
        if (isNet || checkTime(newsBean.deadline)) {
            return true;
        }
        return false;
    }

    /**
     * Strict comparison: with deadline 1000, a time of 999 is valid and 1000 is already expired.
     */
    private boolean checkTime(long deadline) {
        //判断当前时间在deadline之前,则有效
        return System.currentTimeMillis() < deadline;
    }

    @Override
    public boolean isCanShow() {
        // The city JSON is required; without it there is no area code to build the cache key or
        // request.
        String cityData = ConfigPrefs.getInstance().getString("push_city", "");
        if (TextUtils.isEmpty(cityData)) {
            LogUtils.log(TAG, "cityData 为空");
            return false;
        }
        PushCityBean cityBean = new Gson().fromJson(cityData, PushCityBean.class);
        if (cityBean == null) {
            LogUtils.log(TAG, "外部参数  cityBean 为空");
            return false;
        }
        String record = ConfigPrefs.getInstance().getString(mDeskPushType + cityBean.areaCode, "");
        if (!TextUtils.isEmpty(record)) {
            // Parsed with the same HTML-escaping setting used when the record was written.
            mDetailsBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(record, DeskPushDetailsBean.class);
            if (checkBean(false)) {
                addCustomData();
                return true;
            }
        }
        //执行网络请求
        return getRequestData("news", cityBean);
    }
}
