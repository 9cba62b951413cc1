/*
 * Wraps a single WarnWeatherPushEntity so it can travel as one object; the reference is stored as
 * given, not copied, and can be swapped through the setter or the public field.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;

public class WarningWeatherEvent {

    public WarnWeatherPushEntity warnWeatherPushEntity;

    public WarningWeatherEvent(WarnWeatherPushEntity warnWeatherPushEntity) {
        this.warnWeatherPushEntity = warnWeatherPushEntity;
    }

    public WarnWeatherPushEntity getWarnWeatherPushEntity() {
        return warnWeatherPushEntity;
    }

    public void setWarnWeatherPushEntity(WarnWeatherPushEntity warnWeatherPushEntity) {
        this.warnWeatherPushEntity = warnWeatherPushEntity;
    }
}
