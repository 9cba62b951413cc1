/*
 * One banner page whose type is fixed at construction. Type 1 pages carry adWeatherModel, as
 * VideoBannerAdListener fills them; type 0 pages hold a forecast video in weatherVideo.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * A page of the home page's video banner: a forecast video (type 0) or an ad (type 1).
 */
public class VideoBannerBean {
    private final int type;
    public WeatherVideoBean weatherVideo;
    public AdInfo adWeatherModel;

    public VideoBannerBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
