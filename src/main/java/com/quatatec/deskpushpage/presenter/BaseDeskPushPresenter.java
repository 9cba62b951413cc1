/*
 * Shared state and display path for desk push presenters: a push type, an item bean and a details
 * bean that subclasses fill in. showView copies the item's scene number, close-button flag and the
 * trigger time into the details bean and passes it to ConditionMatchUtil to open the activity.
 * mItemBean and mDetailsBean must both be set before showView, or it fails with a null
 * dereference.
 */
package com.quatatec.deskpushpage.presenter;

import com.google.gson.Gson;
import com.quatatec.deskpushpage.bean.DeskPushItemBean;
import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushpage.util.DeskPushUtils;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;

import unnamed.LogUtils;

public abstract class BaseDeskPushPresenter {

    public static final String TAG = "DeskJob";

    public String mDeskPushType;
    public DeskPushItemBean mItemBean;
    public DeskPushDetailsBean mDetailsBean;

    public void setDeskPushType(String deskPushType) {
        mDeskPushType = deskPushType;
    }

    /**
     * Stores into mItemBean, the source showView copies its push fields from.
     */
    public void setDetailsBean(DeskPushItemBean detailsBean) {
        mItemBean = detailsBean;
    }

    /**
     * Default allows display with no check and leaves mDetailsBean untouched.
     */
    public boolean isCanShow() {
        return true;
    }

    public void showView(String triggerTime) {
        LogUtils.log(TAG, "BaseDeskPushPresenter" + new Gson().toJson(mDetailsBean));
        DeskPushUtils.getInstance().requestPushConfig();
        mDetailsBean.pushType = mItemBean.sceneNumber;
        mDetailsBean.showCloseButton = mItemBean.showCloseButton;
        mDetailsBean.triggerTime = triggerTime;
        ConditionMatchUtil.getInstance().startMatchActivity(DeskPushUtils.getInstance().getContext(), mDetailsBean);
    }
}
