/*
 * getItemType returns the type field unchanged, so a row gets a known kind only when type is
 * TYPE_TITLE or TYPE_AREA; the other fields are plain holders.
 */
package com.pelvivel.jk.weather.modules.city.entitys;

import unnamed.MultiItemEntity;

/**
 * A row of the quick-add grid: a title (type 0) or an area (type 1).
 */
public class CityModel implements MultiItemEntity {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_AREA = 1;

    public int type;
    public String cityTitleName;
    public AreaEntity areaEntity;

    public String getCityTitleName() {
        return cityTitleName;
    }

    public AreaEntity getAreaEntity() {
        return areaEntity;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
