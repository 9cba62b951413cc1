/*
 * Runs off the main thread to fetch the share card's background through Glide as a bitmap with
 * rounded corners, waiting on the request. It then posts to the main thread, puts the bitmap or
 * the default image into the card's ImageView, and marks the fragment ready to share. The source
 * is picked from the fragment's entity by the fragment's tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;

/**
 * Loads the share picture's background (the card's own, rounded; the default one when it fails)
 * into the off-screen card; then the card may be shared.
 */
public class ShareBackgroundTask implements Runnable {
    private final ShareFragment mFragment;
    private final ImageView mBackground;

    public ShareBackgroundTask(ShareFragment fragment, ImageView background) {
        mFragment = fragment;
        mBackground = background;
    }

    @Override
    public void run() {
        ShareBean entity = mFragment.entity;
        // URLs win over drawables, and drawables win over the default image. Example: with imgUrls
        // null, imageDrawables [a, b] and tag 1, drawable b is loaded.
        Object source = entity.getImgUrls() != null ? entity.getImgUrls().get(mFragment.tag)
                : entity.getImageDrawables() != null ? entity.getImageDrawables().get(mFragment.tag)
                : Integer.valueOf(R.mipmap.zx_image_share_default_one);
        Bitmap bitmap;
        try {
            // submit().get() blocks until Glide finishes, so this runnable belongs on a background
            // thread; any load error ends in the catch with a null bitmap.
            bitmap = Glide.with(mBackground.getContext().getApplicationContext()).asBitmap().load(source)
                    .apply(RequestOptions.bitmapTransform(new RoundedTransform(24, 0, RoundedTransform.CornerType.ALL)))
                    .submit().get();
        } catch (Exception e) {
            bitmap = null;
        }
        Bitmap loaded = bitmap;
        // Views may only be touched on the main thread, so the result is posted there. share
        // becomes true only after an image, loaded or default, is in place.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded != null) {
                mBackground.setImageBitmap(loaded);
            } else {
                mBackground.setImageResource(R.mipmap.zx_image_share_default_one);
            }
            mFragment.share = true;
        });
    }
}
