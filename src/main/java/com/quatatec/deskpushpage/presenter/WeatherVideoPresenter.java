/*
 * Shows a weather video push with no cache or network step, since isCanShow keeps the base default
 * of true. Just before display it builds a fresh details bean whose top section carries the item's
 * title, description, image and button text.
 */
package com.quatatec.deskpushpage.presenter;

import com.quatatec.deskpushuikit.bean.CustomTopBean;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;

public class WeatherVideoPresenter extends BaseDeskPushPresenter {
    @Override
    public void showView(String triggerTime) {
        // Any earlier details are discarded. This must precede super.showView, which dereferences
        // mDetailsBean.
        mDetailsBean = new DeskPushDetailsBean();
        mDetailsBean.customTopBean = getCustomTopBean();
        super.showView(triggerTime);
    }

    private CustomTopBean getCustomTopBean() {
        CustomTopBean customTopBean = new CustomTopBean();
        customTopBean.title = mItemBean.title;
        customTopBean.subTitle = mItemBean.description;
        customTopBean.imgId = mItemBean.imageUrl;
        customTopBean.btnNote = mItemBean.buttonPaper;
        return customTopBean;
    }
}
