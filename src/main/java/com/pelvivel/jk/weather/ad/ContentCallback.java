/*
 * Retrofit calls onResponse for any HTTP answer and onFailure when no answer came. Only a
 * non-empty decrypted string from the body's data reaches AdsConfig; every other outcome is logged
 * with the content id.
 */
package com.pelvivel.jk.weather.ad;

import android.text.TextUtils;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.quatatec.adengine.config.AdsConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ConfigCrypto;

/**
 * The answer of /content/get for one self-run content: its payload is decrypted and kept as the
 * self-run ("yunying") contents, as ConfigRequest.requestContent does.
 */
public class ContentCallback implements Callback<BaseResponse> {
    private final String contentId;

    public ContentCallback(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // Retrofit leaves the body null for non-2xx answers, so those land in the failure log
        // below.
        BaseResponse body = response.body();
        Object data = body == null ? null : body.getData();
        // Data that is missing or not a string is never decrypted and counts as a failure.
        String json = data instanceof String ? ConfigCrypto.decrypt((String) data) : null;
        if (TextUtils.isEmpty(json)) {
            LogUtils.e(AdRequestHelper.TAG, "content " + contentId + " failed");
            return;
        }
        AdsConfig.refYunyingData(json);
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        LogUtils.e(AdRequestHelper.TAG, "content " + contentId + " failed: " + t.getMessage());
    }
}
