/*
 * Finishes a feedback submission after its pictures are uploaded. On success, the returned
 * addresses are joined and set on the service's feedback bean; on failure, the message is logged.
 * Either way the service then submits the feedback, so a failed upload never stops the text from
 * being sent.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;
import com.quatatec.appupdate.callbacks.UploadImagesListener;

import java.util.List;

/**
 * The feedback pictures' upload: their addresses go into the feedback, which is then submitted;
 * a failed upload submits the feedback without them.
 */
public class UploadCallback implements UploadImagesListener {
    private final FeedBackSubmitService service;

    public UploadCallback(FeedBackSubmitService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(List<String> urls) {
        FeedBackSubmitService.getBean(service).setImageUrls(FeedBackSubmitService.joinUrls(service, urls));
        FeedBackSubmitService.requestSubmit(service);
    }

    @Override
    public void onFailed(String message) {
        CollectionUtils2.logError("feedback upload failed: " + message);
        FeedBackSubmitService.requestSubmit(service);
    }
}
