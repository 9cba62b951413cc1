package com.quavemex.common.data;

/**
 * A followed city under the name the city list's callback uses; the app's
 * modules.home.entitys.AttentionCityEntity holds it.
 */
public class AttentionCityEntity extends com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity {
}
