package com.pelvivel.jk.weather.modules.bean;

import com.pelvivel.jk.weather.main.bean.LivingEntity;

/**
 * One living index in brief, as the home page lists them (HomeFragmentContract): a LivingEntity.
 */
public class BriefDetailsBean extends LivingEntity {
}
