/*
 * Returns a new, empty file created on disk, or null when getExternalCacheDir gives null or the
 * file can't be made.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * The file a camera picture is written to: a new JPEG in the app's external cache (a folder the
 * app's FileProvider shares), or null when there is no external storage.
 */
public class ImageFileUtils {

    public static File createImageFile() {
        File dir = AppContextHolder.getContext().getExternalCacheDir();
        if (dir == null) {
            return null;
        }
        try {
            // The name is JPEG_, then the current millis, an underscore, the random digits
            // createTempFile adds, and .jpg.
            return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }
}
