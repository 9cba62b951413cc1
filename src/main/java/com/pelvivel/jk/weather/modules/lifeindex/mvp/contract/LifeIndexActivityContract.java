/*
 * MVP contract of the life index page. The model returns the raw weather response for an area
 * code, and the presenter turns its living section into the list the view shows.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The life index page: a city's living indexes of today.
 */
public interface LifeIndexActivityContract {

    interface View extends IView {
        /** The indexes, or null when there are none to show. */
        void showLivingList(List<LivingEntity> livingList);
    }

    interface Model extends IModel {
        /**
         * Emits the server response as it is; picking out the living part is left to the caller.
         */
        Observable<BaseResponse<WeatherBean>> requestLiving(String areaCode);
    }
}
