/*
 * Carries the data for an ad row, view type 8, in a mixed list; the ad is shown unless isShowAd is
 * cleared.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

import unnamed.AdPositionIdBean;

public class Detail15AdItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 8;
    }

    public ConfigEntity mConfigEntity;


    public String adSource;
    public AdPositionIdBean mAdPositionIdBean;
    public boolean isShowAd = true;
    public boolean isAir;

}
