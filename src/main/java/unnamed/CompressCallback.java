/*
 * Collects compressed feedback images into a list that all callbacks of one submission share. size
 * is the number of pictures, and whichever callback brings the list to that count starts the
 * upload.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;

import java.io.File;
import java.util.ArrayList;

import me.shaohui.advancedluban.OnCompressListener;

/**
 * One feedback picture's compression: the smaller file (or, failed, the original) joins the
 * list; once all size pictures are in, the upload starts.
 */
public class CompressCallback implements OnCompressListener {
    private final FeedBackSubmitService service;
    private final ArrayList<File> files;
    private final int size;
    private final File originalFile;

    public CompressCallback(FeedBackSubmitService service, ArrayList<File> files, int size, File originalFile) {
        this.service = service;
        this.files = files;
        this.size = size;
        this.originalFile = originalFile;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        add(file);
    }

    @Override
    public void onError(Throwable e) {
        // A failed compression adds the original file, so the count still reaches size and the
        // upload still starts.
        add(originalFile);
    }

    private void add(File file) {
        files.add(file);
        // The test is equality, so the upload fires once, on the last picture. For example, with
        // size 3 it fires on the third add.
        if (files.size() == size) {
            FeedBackSubmitService.requestImageUpload(service, files);
        }
    }
}
