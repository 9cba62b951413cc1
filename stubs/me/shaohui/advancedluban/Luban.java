/*
 * Stand-in for Advanced Luban (me.shaohui.advancedluban), the image compressor, which no registry
 * serves; written from the app's calls. launch scales the picture down (halving its sides) and
 * writes it as JPEG, lowering the quality, until the file is within the maximum size; the output
 * goes to the app's cache (luban_disk_cache). The work runs on its own thread and the listener
 * hears the end on the main thread.
 */
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    private final File cacheDir;
    private final File file;
    private int maxSize = 100 * 1024;

    private Luban(File cacheDir, File file) {
        this.cacheDir = cacheDir;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(new File(context.getCacheDir(), "luban_disk_cache"), file);
    }

    /** The largest file to write, in bytes. */
    public Luban setMaxSize(int maxSize) {
        // This stub takes maxSize in bytes, with a default of 100 * 1024. Advanced Luban's
        // setMaxSize counts kilobytes, so a value copied from code that uses the library would
        // allow a file 1024 times smaller here.
        this.maxSize = maxSize;
        return this;
    }

    /** Removes what earlier compressions wrote older than a day. */
    public Luban clearCache() {
        File[] old = cacheDir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            if (System.currentTimeMillis() - old[i].lastModified() > 24 * 60 * 60 * 1000L) {
                old[i].delete();
            }
        }
        return this;
    }

    public void launch(final OnCompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File out = write();
                main.post(() -> listener.onSuccess(out));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onError(e));
            }
        }, "luban").start();
    }

    private File write() throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        int quality = 90;
        byte[] bytes = jpeg(bitmap, quality);
        while (bytes.length > maxSize && (quality > 30 || bitmap.getWidth() > 1)) {
            if (quality > 30) {
                quality -= 20;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
            }
            bytes = jpeg(bitmap, quality);
        }
        cacheDir.mkdirs();
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + file.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(bytes);
        }
        return out;
    }

    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        return stream.toByteArray();
    }
}
