/*
 * Builds the OkHttp header set sent with API requests: device, app, channel and version details
 * plus a domain name chosen by the caller. getHeads adds one fixed list whatever the server
 * environment, because the switch has only a default branch. The uuid, phone model, package name
 * and language are computed once by their getters and cached in static fields; an empty result is
 * looked up again on the next call. A failure while adding headers is caught, and the headers
 * added so far are still built and returned.
 */
package com.pelvivel.jk.weather.base.http;

import android.os.Build;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.quatatec.appupdate.http.utils.AppEnvironment;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.PinYinUtil;
import com.pelvivel.jk.weather.utils.SystemUtil;
import com.pelvivel.jk.weather.utils.UuidHelpUtil;

import okhttp3.Headers;

public class RequestHeaderHelper {
    /**
     * Static caches filled lazily by the getters below; an empty string means not yet known.
     */
    public static String uuid = "";
    public static String phoneModel = "";
    public static String packageName = "";
    public static String language = "";

    public static Headers getHeads(String domain_name) {
        Headers.Builder builder = new Headers.Builder();
        int env = AppEnvironment.getServerApiEnvironment().ordinal();
        // An exception from any add outside the two inner blocks stops the remaining headers, but
        // the builder is still built below with what it holds.
        try {
            switch (env) {
                default:
                    builder.add("Domain-Name", domain_name);//域名
                    builder.add("Content-Type", "application/json;charset=utf-8");
                    builder.add("request-id", AppInfoUtils.getRequestId());
                    builder.add("deviceType", "Android");
                    builder.add("os-version", "0");
                    builder.add("uuid", getUuid());
                    builder.add("sdk-version", "" + SystemUtil.getSDK());
                    // Isolated so that a failure getting the model leaves out only phone-model.
                    try {
                        builder.add("phone-model", getPhoneModel());
                    } catch (Exception modelError) {
                        modelError.printStackTrace();
                    }
                    // A failure here skips whichever of channel, channel-parent and the
                    // phone-version headers are not yet added, then carries on with version.
                    try {
                        String channelName = MainApp.getChannelName();
                        builder.add("channel", channelName);
                        // The three 360 channels are sent unchanged; for the others the regex
                        // removes every digit, so abc12_x gives abc_x.
                        builder.add("channel-parent", !channelName.equals("wt_360") && !channelName.equals("jwt_360") && !channelName.equals("fwt_360") ? channelName.replaceAll("[^\\D.]*", "") : channelName);
                        String phoneVersion = Build.VERSION.RELEASE;
                        builder.add("phone-version", phoneVersion + "");
                        int index = phoneVersion.indexOf(".");
                        // Keeps only the major version: 8.1.0 becomes 8.0 and 13 becomes 13.0.
                        builder.add("phone-version-parent", (index != -1 ? phoneVersion.substring(0, index) : phoneVersion) + ".0");
                    } catch (Exception ignored) {

                    }

                    builder.add("version", MainApp.getVersionName());
                    builder.add("versionCode", AppInfoUtils.getVersionCode() + "");
                    builder.add("app-name-code", "3");
                    // Taken on each call, so every header set carries its own time.
                    builder.add("timestamp", System.currentTimeMillis() + "");
                    builder.add("package-name", getPackageName());

                    // These headers are always sent with empty values.
                    builder.add("app-id", "");
                    builder.add("env", "");
                    builder.add("group", "");
                    builder.add("platform-id", "");
                    builder.add("source", "3");
                    builder.add("token", "");
                    builder.add("UserId", "");
                    builder.add("sign", "");
                    builder.add("access-token", "");
                    builder.add("language", getLanguage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.build();
    }

    public static String getLanguage() {
        // Cached after the first non-empty answer; an empty system answer means the lookup runs
        // again next time.
        if (TextUtils.isEmpty(language)) {
            language = SystemUtil.getSystemLanguage();
        }
        return language;
    }

    public static String getPackageName() {
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppInfoUtils.getPackageName();
        }
        return packageName;
    }

    public static String getPhoneModel() {
        if (TextUtils.isEmpty(phoneModel)) {
            // The trimmed model name is passed through PinYinUtil.getFullSpell before caching.
            phoneModel = PinYinUtil.getFullSpell(SystemUtil.getSystemModel().trim());
        }
        return phoneModel;
    }

    public static String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            // If UuidHelpUtil throws, uuid stays empty, so the uuid header goes out empty and the
            // next call retries.
            try {
                uuid = UuidHelpUtil.getUuid();
            } catch (Exception ignored) {
                // ignore
            }
        }
        return uuid;
    }
}
