/*
 * Draws the home background from an UpdateBgEntity; the RealTimeWeatherBean overload only copies
 * the area code, sky condition and night flag into one. updateBackground either pauses, or picks
 * the colour, the Lottie animation and the title state. mPaused is set there and checked by
 * onScrollIdle and onResume before resuming, so a page that asked to pause stays paused while the
 * list settles. onPause pauses without setting mPaused, so the next onResume can restart the
 * animation.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.helper.LottieHelper;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.io.IOException;
import java.util.Arrays;

/**
 * The home page's weather background for the city on screen: a colour for its sky by day or night
 * and, when the animation switch ("setting_switch_anim") is on and the app has the sky's animation
 * (assets background/<skycon>.json), the animation over it; it pauses while the page is paused or
 * a page asks. The title's looks follow (dark over a light sky).
 */
public class WeatherAnimationHelper {

    public interface Callback {
        void setTitleBarColorState(int type);
    }

    private final Activity mActivity;
    private final ImageView mLowBgIv;
    private final FrameLayout mRootView;
    private final ImageView mPreviewIv;
    private final ImageView mBgIv;
    private final LottieHelper mLottieHelper;
    private Callback mCallback;
    private boolean mPaused;

    public WeatherAnimationHelper(Activity activity, ImageView lowBgIv, FrameLayout rootView, LottieAnimationView lottieView,
                                  ImageView previewIv, ImageView bgIv) {
        mActivity = activity;
        mLowBgIv = lowBgIv;
        mRootView = rootView;
        mPreviewIv = previewIv;
        mBgIv = bgIv;
        mLottieHelper = new LottieHelper(lottieView);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void updateBackground(int animStatus, RealTimeWeatherBean realTime) {
        if (realTime == null) {
            return;
        }
        UpdateBgEntity entity = new UpdateBgEntity();
        entity.animStatus = animStatus;
        entity.areaCode = realTime.areaCode;
        entity.skycon = realTime.skycon;
        entity.isNight = realTime.isNight;
        updateBackground(entity);
    }

    /** animStatus 1 (or a cached page asking to pause) pauses; otherwise the sky is drawn and played. */
    public void updateBackground(UpdateBgEntity entity) {
        if (entity == null) {
            return;
        }
        // Pausing leaves the colour, the view visibility and the title state as they were.
        if (entity.animStatus == 1 || (entity.isCache && entity.isPause)) {
            mPaused = true;
            mLottieHelper.pause();
            return;
        }
        mPaused = false;
        String skycon = entity.skycon == null ? "" : entity.skycon;
        // A sky counts as light by day when it starts with CLEAR or PARTLY_CLOUDY, or contains
        // SNOW. For example, "PARTLY_CLOUDY_DAY" is light by day but not at night.
        boolean light = !entity.isNight && (skycon.startsWith("CLEAR") || skycon.startsWith("PARTLY_CLOUDY") || skycon.contains("SNOW"));
        // The colour is chosen in this order: night, then rain or storm, then snow, then light,
        // else cloudy. For example, a day "LIGHT_SNOW" takes the snow colour, while the same sky
        // at night takes the night colour.
        int color = entity.isNight ? R.color.weather_bg_night : skycon.contains("RAIN") || skycon.contains("STORM") ? R.color.weather_bg_rain
                : skycon.contains("SNOW") ? R.color.weather_bg_snow : light ? R.color.weather_bg_clear : R.color.weather_bg_cloudy;
        mLowBgIv.setVisibility(View.GONE);
        mPreviewIv.setVisibility(View.GONE);
        mRootView.setVisibility(View.VISIBLE);
        mBgIv.setImageResource(color);
        // A null skycon has become "", giving "background/.json", which hasAsset does not find, so
        // the animation is hidden.
        String asset = "background/" + skycon + ".json";
        // The switch counts as on when it was never stored.
        if (PreferenceHelper.getInstance().getBoolean("setting_switch_anim", true) && hasAsset(asset)) {
            mLottieHelper.mLottieView.setVisibility(View.VISIBLE);
            mLottieHelper.play(asset);
        } else {
            mLottieHelper.stop();
            mLottieHelper.mLottieView.setVisibility(View.GONE);
        }
        if (mCallback != null) {
            // Light skies pass TitleColors.SELECTED and all others NORMAL. The callback must be
            // set before the first updateBackground, or that background never reaches the title.
            mCallback.setTitleBarColorState(light ? TitleColors.SELECTED : TitleColors.NORMAL);
        }
    }

    private boolean hasAsset(String asset) {
        if (TextUtils.isEmpty(asset)) {
            return false;
        }
        try {
            String[] names = mActivity.getAssets().list("background");
            // Only names directly under the assets folder "background" are listed, so the prefix
            // is cut before the lookup. A folder that cannot be read counts as no asset.
            return names != null && Arrays.asList(names).contains(asset.substring("background/".length()));
        } catch (IOException e) {
            return false;
        }
    }

    /** The list came to rest: the animation goes on unless a page paused it. */
    public void onScrollIdle() {
        // Resumes only when updateBackground has not paused the animation, the animation view is
        // shown, and it is not already running.
        if (!mPaused && mLottieHelper.mLottieView.getVisibility() == View.VISIBLE && !mLottieHelper.isAnimating()) {
            mLottieHelper.mLottieView.resumeAnimation();
        }
    }

    public void onResume() {
        onScrollIdle();
    }

    public void onPause() {
        mLottieHelper.pause();
    }

    public void destroy() {
        mLottieHelper.release();
    }
}
