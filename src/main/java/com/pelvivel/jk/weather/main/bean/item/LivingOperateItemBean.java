package com.pelvivel.jk.weather.main.bean.item;

/**
 * The operation slots under the living indexes.
 */
public class LivingOperateItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 6;
    }
}
