/*
 * Picks the card that the centre desk-push page shows, keyed on pushType, and centres the page's
 * window. It covers only the minutely-rain and alert scenes that ConditionMatchUtil sends here.
 */
package com.quatatec.deskpushpage.activity;

import android.view.Gravity;

import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;
import com.quatatec.deskpushuikit.widget.CenterRainView;
import com.quatatec.deskpushuikit.widget.CenterZtywView;

/**
 * The desk-push page in the centre: rain or snow within the next hours, weather alerts.
 */
public class DeskCenterViewActivity extends DeskBaseViewActivity {

    @Override
    protected AbsCommPushView createView(DeskPushDetailsBean bean) {
        // Null pushType is mapped to "" so the String switch cannot throw and instead reaches
        // default.
        switch (bean.pushType == null ? "" : bean.pushType) {
            case ConditionMatchUtil.SCENE_MINUTELY:
                return new CenterRainView(this);
            case ConditionMatchUtil.SCENE_ALERT:
                return new CenterZtywView(this);
            // Any other scene yields null.
            default:
                return null;
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
