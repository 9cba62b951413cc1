/*
 * Loads the server's start image into the splash ImageView with Glide. The image already shown
 * serves as both placeholder and error image, so a slow or failed load keeps the default on
 * screen.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.entitys.SplashImageResponseEntity;

/**
 * The start image the server offers replaces the splash's default image; without one the default
 * stays.
 */
public class StartImageCallback implements StartImageListener {
    private final FlashActivity mActivity;

    public StartImageCallback(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onSuccess(SplashImageResponseEntity entity) {
        // Nothing is loaded without a URL or a view, or into a screen that is already finishing.
        if (entity == null || TextUtils.isEmpty(entity.imageUrl) || mActivity.ivDefaultSplash == null
                || mActivity.isFinishing()) {
            return;
        }
        Drawable defaultImage = mActivity.ivDefaultSplash.getDrawable();
        Glide.with(mActivity).load(entity.imageUrl).placeholder(defaultImage).error(defaultImage)
                .into(mActivity.ivDefaultSplash);
    }

    @Override
    public void onFailed() {
    }
}
