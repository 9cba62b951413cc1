/*
 * Reads the distribution channel from the installed APK by scanning its zip entries for a name
 * starting with "META-INF/" plus a key, then keeping the text after that name's first underscore.
 * getChannel passes CHANNEL_KEY. When nothing usable is found the result is Constant.CHANNEL_TEST,
 * except that a missing engine context gives an empty string.
 */
package com.quatatec.adengine.http.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.http.Constant;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 获取渠道号
 */
public class ChannelUtil {

    public static final String CHANNEL_KEY = "cztchannel";

    /**
     * 获取渠道号
     */
    public static String getChannel(){
        return getChannelFromApk(CHANNEL_KEY);
    }

    public static String getChannelFromApk(String channelKey) {
        // Without the engine context the APK path cannot be read, so "" is returned instead of the
        // test channel.
        if(NiuAdEngine.getContext() == null){
            return "";
        }
        //从Apk文件中获取渠道信息
        String channelName = "";
        String sourceDir = NiuAdEngine.getContext().getApplicationInfo().sourceDir;
        String key = "META-INF/" + channelKey;
        String ret = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Only the first matching entry in zip order is used, and the key is a prefix, so
                // "META-INF/cztchannel_x" matches.
                if (entryName.startsWith(key)) {
                    ret = entryName;
                    break;
                }
            }

        } catch (IOException e) {
            // A read failure is only printed; ret stays "", so the test channel is returned.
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

        // Example: "META-INF/cztchannel_abc_2" splits into three parts, and skipping the first
        // part and its underscore leaves "abc_2". With no match, ret is "", which splits into one
        // part, so the name stays empty.
        String[] split = ret.split("_");
        if (split != null && split.length >= 2) {
            channelName = ret.substring(split[0].length() + 1);
        }

        if(TextUtils.isEmpty(channelName)){
            channelName = Constant.CHANNEL_TEST;
        }
        return channelName;
    }

}
