/*
 * Reads the distribution channel from a marker entry in the installed APK's META-INF folder,
 * falling back to "fwt_guanwang".
 */
package com.pelvivel.jk.weather.utils;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {

    public static final String CHANNEL_KEY = "cztchannel";

    /**
     * 获取渠道号
     *  默认渠道 fwt_guanwang
     */
    public static String getChannel() {
        // Reopens and scans the APK on every call; nothing is cached.
        return getChannelFromApk(CHANNEL_KEY);
    }

    /**
     * 读取Apk中META-INF下以渠道key开头的文件名来获取渠道号
     */
    public static String getChannelFromApk(String channelKey) {
        // 从apk包中获取
        ApplicationInfo appinfo = MainApp.getContext().getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        // 注意这里：默认放在meta-inf/里， 所以需要再拼接一下路径
        String key = "META-INF/" + channelKey;
        String ret = "";
        ZipFile zipfile = null;
        try {
            // Opens the installed APK as a zip and keeps the first entry whose name starts with
            // "META-INF/cztchannel".
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while(entries.hasMoreElements()){
                ZipEntry entry = ((ZipEntry)entries.nextElement());
                String entryName = entry.getName();
                // example:META-INF/cztchannel_xiaomi
                if (entryName.startsWith(key)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            // On an IO error ret stays "", so the default channel is used.
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String channel = "";
        // The channel is everything after the first "_", e.g. "META-INF/cztchannel_abc" gives
        // "abc" and "META-INF/cztchannel_a_b" gives "a_b"; with no "_" it stays empty.
        String[] split = ret.split("_");
        if (split != null && split.length >= 2) {
            channel =  ret.substring(split[0].length() + 1);
        }

        if(TextUtils.isEmpty(channel)){
            // Used when no matching entry exists or nothing follows the "_".
            channel = "fwt_guanwang";
        }
        return channel;
    }
}
