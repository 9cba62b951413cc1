/*
 * Reads a whole asset into memory in 4 KB chunks and decodes it as UTF-8; any read failure is
 * logged and becomes an empty string.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The text of a file of the app's assets; "" when it can't be read.
 */
public class AssetFileUtil {

    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop; the try block closes
            // the stream on every path.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("AssetFileUtil", "no asset " + name + ": " + e.getMessage());
            return "";
        }
    }
}
