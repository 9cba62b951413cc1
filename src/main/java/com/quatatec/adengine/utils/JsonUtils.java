/*
 * Reads a whole asset into a string by copying 4 KB chunks into a byte buffer, then decoding them
 * as UTF-8.
 */
package com.quatatec.adengine.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class JsonUtils {

    /** The text of an asset, or "" when it can't be read. */
    public static String readJSONFromAsset(Context context, String fileName) {
        // try-with-resources closes the stream on every path, including when a read fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; only the n bytes
            // actually read are copied.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multi-byte UTF-8 characters intact even when they are
            // split across two chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
