/*
 * Caches downloaded pictures as files under cacheDir/bitmaps, with the file name derived from the
 * address. cacheBitmap downloads once and getCacheBitmap decodes what is there. A download is
 * written to a .part file and renamed when done, so a half-written file never looks cached.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pictures kept in the app's cache folder by their address: fetched once, read back as bitmaps.
 */
public class BitmapUtils {

    public static File cacheFile(Context context, String url) {
        // mkdirs is called each time so the folder exists even after the cache was cleared; it
        // does nothing when the folder is there.
        File dir = new File(context.getCacheDir(), "bitmaps");
        dir.mkdirs();
        // The name is the hex of the address's hashCode plus its length, e.g. "1a2b3c_42"; the
        // same address always maps to the same file.
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    /** The cached picture of the address, or null when it is not cached (yet). */
    public static Bitmap getCacheBitmap(Context context, String url) {
        File file = cacheFile(context, url);
        // isFile is false for a .part file, so an unfinished download is reported as not cached.
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** Fetches the picture into the cache unless it is there; call off the main thread. */
    public static boolean cacheBitmap(Context context, String url) {
        File file = cacheFile(context, url);
        // An existing file is reused without any network request.
        if (file.isFile()) {
            return true;
        }
        File part = new File(file.getPath() + ".part");
        try {
            // HttpURLConnection throws IOException from getInputStream on an error status, so that
            // case ends in the catch below.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Disconnects in finally after the streams close, whether or not the copy
                // succeeded.
                connection.disconnect();
            }
            // The rename makes the file show up complete in one step; its boolean is the result.
            return part.renameTo(file);
        } catch (IOException e) {
            // A failed or partial download is removed, so the next call starts over.
            part.delete();
            return false;
        }
    }
}
