/*
 * Turns server payloads into text. The String overload Base64-decodes its input.
 * decompress(byte[]) then gunzips the bytes when they start with the GZIP header, or otherwise
 * reads them as plain UTF-8. The String overload returns an empty string instead of throwing when
 * either step fails.
 */
package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class GZipUtils {

    /**
     * 把字节数组里面的数据读出来并转成字符串
     *
     */
    public static String decompress(byte[] rawZippedData) throws IOException {
        StringBuilder builder = new StringBuilder();
        if (rawZippedData == null || rawZippedData.length == 0) {
            return "";
        }
        if (isCompressed(rawZippedData)) {
            GZIPInputStream is = new GZIPInputStream( new ByteArrayInputStream(rawZippedData));
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String readStr;
            // Lines are joined without their line breaks, so multi-line content comes back as a
            // single line.
            while ((readStr = reader.readLine()) != null) {
                builder.append(readStr);
            }
        } else {
            builder.append(new String(rawZippedData, "UTF-8"));
        }

        return builder.toString();
    }

    /**
     * 判断是否为压缩格式
     *
     */
    public static boolean isCompressed(byte[] bytes) {
        // GZIP_MAGIC holds the two header bytes low byte first, so byte 0 must be 0x1f and byte 1
        // must be 0x8b; the array needs at least two bytes.
        return (bytes[0] == (byte) (GZIPInputStream.GZIP_MAGIC))
                && (bytes[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
    }

    /**
     * @param data base64数据
     * @return 字符串
     */
    public static String decompress(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        String resultStr = "";
        byte[] result = null;
        try {
            result = Base64.decode(data.getBytes(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // data不是一个合法的base64数据
        }
        try {
            resultStr = GZipUtils.decompress(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultStr;
    }
}
