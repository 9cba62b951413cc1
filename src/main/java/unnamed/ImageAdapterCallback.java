/*
 * Each choice starts a fresh RxPermissions request for one permission and acts on that single
 * result. The gallery needs storage reading and the camera needs the camera permission.
 */
package unnamed;

import android.Manifest;

import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

/**
 * The feedback page's answer to the add tile's choice: asks for the permission the source needs,
 * then opens the gallery (lookPhoto) or the camera (takePhoto); refused, nothing opens.
 */
public class ImageAdapterCallback implements ImageAdapterContract.Listener {
    private final FeedBackActivity mActivity;

    public ImageAdapterCallback(FeedBackActivity activity) {
        mActivity = activity;
    }

    @Override
    public void fromPhoto() {
        mActivity.getRxPermissions().requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            // A denial of any kind ends the click here, with no message.
            if (permission.granted) {
                mActivity.lookPhoto();
            }
        });
    }

    @Override
    public void takePhoto() {
        // As with the gallery, nothing happens unless the camera permission is granted.
        mActivity.getRxPermissions().requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                mActivity.takePhoto();
            }
        });
    }
}
