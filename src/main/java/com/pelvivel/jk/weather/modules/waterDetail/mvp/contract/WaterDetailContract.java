/*
 * Declares the two calls between the minute-rain screen's model and view. Both model requests take
 * longitude and then latitude, as strings, and return wrapped responses. The presenter forwards
 * each response's data to the matching view setter.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import io.reactivex.Observable;

/**
 * The minute-rain map: its model asks for a location's rain of the next two hours and the radar
 * frames near it; its view draws the curve and loops the frames over the map.
 */
public interface WaterDetailContract {
    interface View extends IView {
        void setMinWaterData(WaterEntity waterEntity);

        void setMinutelyShowerImagesData(MinutelyShowerImages minutelyShowerImages);
    }

    interface Model extends IModel {
        /**
         * Longitude comes first in both methods; swapping the arguments would send the coordinates
         * reversed.
         */
        Observable<BaseResponse<WaterEntity>> requestWaterForM(String longitude, String latitude);

        Observable<BaseResponse<MinutelyShowerImages>> requestMinutelyShowerImages(String longitude, String latitude);
    }
}
