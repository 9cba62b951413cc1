/*
 * Builds one list of city rows for the followed cities when subscribed, emits it once and
 * completes. The model gives the followed cities in order. Each area code is looked up in the city
 * table, and a code with no row gets a fresh row that carries only the area code and the entity's
 * city name.
 */
package internal.weather.app.core.main.mvp.model;

import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The followed cities in the model's order (the located one first, then the latest followed), each
 * as its row of the city table with the located flag of the followed city.
 */
public class AttentionCityAreaCodeSource implements ObservableOnSubscribe<List<WeatherCity>> {
    private final WeatherModel mModel;

    public AttentionCityAreaCodeSource(WeatherModel model) {
        mModel = model;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WeatherCity>> emitter) {
        List<WeatherCity> cities = new ArrayList<>();
        for (AttentionCityWeatherEntity entity : mModel.querySortAttentionCityWeatherEntitys()) {
            // The area code is turned into a string because the table lookup takes one.
            String areaCode = String.valueOf(entity.getAreaCode());
            WeatherCity city = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(areaCode);
            if (city == null) {
                city = new WeatherCity();
                city.areaCode = areaCode;
                city.district = entity.getCityName();
            }
            // The located flag always comes from the followed-city entity and overrides whatever
            // the table row held, so found rows are marked too.
            city.setIsPositioning(entity.getIsPosition());
            cities.add(city);
        }
        // There is no error path: no followed cities still emits an empty list before completing.
        emitter.onNext(cities);
        emitter.onComplete();
    }
}
