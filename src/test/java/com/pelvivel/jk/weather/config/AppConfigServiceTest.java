/*
 * Runs AppConfigService against an in-process local server and carries out the decode, cache and
 * apply steps by hand. It then checks that the cached version goes out with the next request.
 */
package com.pelvivel.jk.weather.config;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.config.bean.ConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.ConfigCache;
import unnamed.ConfigCrypto;
import unnamed.ServiceFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The config request's protocol as ConfigRequest runs it: the first request (version "0") gets the
 * whole encoded config, which is cached with its version and applied to AppConfig; a request with
 * the cached version is told it is still valid (10050) and the cache is applied again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigServiceTest {

    /**
     * Sends the body the config request carries: screen size and config version as JSON.
     * blockingFirst waits for the service's first emission, so the call returns a finished
     * response.
     */
    private static BaseResponse<String> request(String version) {
        Map<String, Object> params = new HashMap<>();
        params.put("screenWidth", 1080);
        params.put("screenHeight", 1920);
        params.put("cmsConfigVersion", version);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));
        return ServiceFactory.create(AppConfigService.class).requestConfigData(body).blockingFirst();
    }

    @Test
    public void configIsStoredAndRead() {
        // The local server has to be running before the first request.
        LocalServer.start();
        BaseResponse<String> first = request("0");
        assertTrue(first.isSuccess());
        // The data field arrives encoded; ConfigCrypto.decrypt gives the JSON that maps onto
        // ConfigBean.
        ConfigBean config = new Gson().fromJson(ConfigCrypto.decrypt(first.getData()), ConfigBean.class);
        // The cache holds the still-encoded string, not the bean, so every later read decrypts
        // again, as the check below does.
        ConfigCache.setConfigData(first.getData());
        ConfigCache.setConfigVersion(config.configVersion);
        // Only the openConfig part is applied; the two switch checks that follow read from it.
        AppConfig.getInstance().setOpenConfigBean(config.openConfig);
        assertTrue(AppConfig.getInstance().getSwitchNewsMain().isOpen);
        assertFalse(AppConfig.getInstance().getSwitchTabVideoEntity().isOpen);
        assertEquals(1080, config.startConfig.get(0).imageWidth);

        // Sending back the cached version gets the "unchanged" answer: isSuccess is false but
        // isValidate is true.
        BaseResponse<String> again = request(ConfigCache.getConfigVersion());
        assertFalse(again.isSuccess());
        assertTrue(again.isValidate());
        ConfigBean cached = new Gson().fromJson(ConfigCrypto.decrypt(ConfigCache.getConfigData()), ConfigBean.class);
        assertEquals(config.configVersion, cached.configVersion);
        // The server records each body posted to a path; the last one is the second request and
        // must carry the version as a JSON string.
        List<String> posted = LocalServer.posted("/config/base");
        assertTrue(posted.get(posted.size() - 1).contains("\"cmsConfigVersion\":\"" + config.configVersion + "\""));
    }
}
