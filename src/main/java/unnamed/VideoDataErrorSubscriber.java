/*
 * Error branch of the forecast video list request. The throwable is logged, and the presenter
 * reads the last list it kept for the area code, so the banner still gets the previous videos.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import io.reactivex.functions.Consumer;

/**
 * A failed video list request shows the kept list in the banner.
 */
public class VideoDataErrorSubscriber implements Consumer<Throwable> {
    private final WeatherPresenter mPresenter;
    private final String mAreaCode;

    public VideoDataErrorSubscriber(WeatherPresenter presenter, String areaCode) {
        this.mPresenter = presenter;
        this.mAreaCode = areaCode;
    }

    @Override
    public void accept(Throwable throwable) {
        LogUtils.e("VideoDataErrorSubscriber", "video list failed: " + throwable);
        mPresenter.readCacheWeatherVideoList(mAreaCode);
    }
}
