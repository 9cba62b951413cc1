/*
 * View type 6. Its single public list of already built Views is the only data the row carries.
 */
package com.pelvivel.jk.weather.main.bean.item;

import android.view.View;

import java.util.List;

/**
 * The operation slots under the living indexes.
 */
public class LivingOperateItemBean extends CommItemBean {
    /**
     * The slots' ad views, three to a row.
     */
    public List<View> adlivingViewList;

    @Override
    public int getViewType() {
        return 6;
    }
}
