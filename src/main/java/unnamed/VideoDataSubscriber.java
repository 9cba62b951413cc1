/*
 * Success branch of the video list request, paired with VideoDataErrorSubscriber. Both branches
 * end in readCacheWeatherVideoList, so the banner is always drawn from the kept list.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Keeps a new forecast video list where readCacheWeatherVideoList reads it, then shows the kept
 * list in the banner.
 */
public class VideoDataSubscriber implements Consumer<BaseResponse<List<WeatherVideoBean>>> {
    private final WeatherPresenter mPresenter;
    private final String mAreaCode;

    public VideoDataSubscriber(WeatherPresenter presenter, String areaCode) {
        this.mPresenter = presenter;
        this.mAreaCode = areaCode;
    }

    @Override
    public void accept(BaseResponse<List<WeatherVideoBean>> response) {
        // The kept JSON is replaced only by a valid answer with at least one video. An empty or
        // invalid answer leaves the old list in place, so a bad reply cannot empty the banner.
        if (mPresenter.checkResponseValidate(response) && !CollectionUtils.isEmpty(response.getData())) {
            ConfigManager.getInstance().putString("HOME_WEATHER_FORECAST_VIDEO_LIST", GsonUtils2.toJson(response.getData()));
        }
        // This runs on every answer and reads back either what was just stored or the older list.
        mPresenter.readCacheWeatherVideoList(mAreaCode);
    }
}
