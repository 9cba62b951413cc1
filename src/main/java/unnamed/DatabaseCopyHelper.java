/*
 * Streams one asset into the path that Context.getDatabasePath gives for the same name. It makes
 * the folder first if needed and replaces any file already there.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a database the app ships in its assets (weatherCity.db, AreaCodeMaps.db) to the app's
 * databases folder, where it is opened.
 */
public class DatabaseCopyHelper {
    public static void copyDatabase(Context context, String dbName) throws IOException {
        File target = context.getDatabasePath(dbName);
        File folder = target.getParentFile();
        // mkdirs can fail, so the copy stops with IOException rather than opening a stream into a
        // missing folder.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        try (InputStream in = context.getAssets().open(dbName); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
