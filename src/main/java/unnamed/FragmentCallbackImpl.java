/*
 * One callback class serving two page types, chosen by constructor, so exactly one of mFragment
 * and mAirFragment is non-null. Living, operation, video and voice actions read mFragment, so they
 * need the city-page constructor. Only onScrollStateChanged checks which page it serves. Taps lead
 * to a LivingDialogHelper created on first use, to a WebpageActivity with url and title extras, to
 * the forecast video page, or to the presenter's text-to-audio path.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;

/**
 * What a city page's rows report: a living index shows its detail, a living operation slot opens
 * its page, a forecast video opens the forecast video page, the voice button plays the spoken
 * forecast or stops it, and the news list's scrolling reaches the home page. The air-quality tab
 * has no living, video or voice rows; its news list's scroll state is the tab's.
 */
public class FragmentCallbackImpl implements FragmentCallback {
    public final WeatherFragment mFragment;
    public final NewAirQualityFragment mAirFragment;

    public FragmentCallbackImpl(WeatherFragment fragment) {
        mFragment = fragment;
        mAirFragment = null;
    }

    public FragmentCallbackImpl(NewAirQualityFragment fragment) {
        mFragment = null;
        mAirFragment = fragment;
    }

    @Override
    public void onClickLivingItem(LivingEntity item) {
        Activity activity = mFragment.getActivity();
        // A detached fragment has no activity, so a late tap does nothing.
        if (activity == null || item == null) {
            return;
        }
        // The helper is created on first use and kept on the fragment, so later taps reuse it.
        if (mFragment.mLivingDialogHelper == null) {
            mFragment.mLivingDialogHelper = new LivingDialogHelper();
        }
        mFragment.mLivingDialog = mFragment.mLivingDialogHelper.show(activity, item);
    }

    @Override
    public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean item) {
        Activity activity = mFragment.getActivity();
        // An operation slot without a url has nothing to open and is ignored.
        if (activity == null || item == null || TextUtils.isEmpty(item.url)) {
            return;
        }
        activity.startActivity(new Intent(activity, WebpageActivity.class)
                .putExtra("url", item.url).putExtra("title", item.title));
    }

    @Override
    public void onVideoClick(WeatherVideoBean bean, boolean isChina) {
        if (mFragment.getActivity() != null && bean != null) {
            WeatherForecastActivity.launch(mFragment.getActivity(), bean);
        }
    }

    @Override
    public void onVoiceClick(String areaCode) {
        playVoice(areaCode);
    }

    /**
     * Plays the page's spoken forecast, or stops it while it plays. Without its audio yet (the
     * weather has not loaded, or the server made none) the user is told it failed.
     */
    @Override
    public void playVoice(String areaCode) {
        // A page not yet set up, with no presenter or city, ignores the call.
        if (mFragment == null || mFragment.mPresenter == null || mFragment.mWeatherCity == null) {
            return;
        }
        // With no audio urls, a false result from stopVoice() makes the presenter report a failed
        // playback; a true result ends the call quietly.
        if (mFragment.audioUrls == null || mFragment.audioUrls.isEmpty()) {
            if (!mFragment.stopVoice()) {
                mFragment.mPresenter.speechPlayFail();
            }
            return;
        }
        // Only the first url is used; e.g. with three urls, only audioUrls.get(0) is sent.
        SpeechAudioEntity speech = new SpeechAudioEntity();
        speech.audioUrl = mFragment.audioUrls.get(0);
        speech.text = LottieResUtil.getVoiceText();
        // The request is tagged "home" and carries the page's own city and that city's area code.
        mFragment.mPresenter.textToAudio("home", speech, mFragment.mWeatherCity, mFragment.mWeatherCity.getAreaCode());
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // The air-quality tab only stores the state, while a city page forwards it to its child
        // scroll listener when one is set.
        if (mAirFragment != null) {
            mAirFragment.currentScrollState = newState;
        } else if (mFragment.mChildScrollLisener != null) {
            mFragment.mChildScrollLisener.scrollStateChanged(newState);
        }
    }
}
