/*
 * Ignores taps that ClickUtils2 reports as too fast; otherwise it launches the alert detail page
 * with the whole warning list, the tapped index and that warning's area code.
 */
package internal.weather.app.core.main.holder;

import android.view.View;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.holder.CommRightHolder;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;

import java.util.ArrayList;

import unnamed.ClickUtils2;

/**
 * A warning of CommRightHolder tapped: the alert detail page opens on that warning of the list.
 */
public class WarningClickListener implements View.OnClickListener {
    private final int curIndex;
    private final ArrayList<WarnWeatherPushEntity> warningDatas;

    public WarningClickListener(CommRightHolder holder, int curIndex, ArrayList<WarnWeatherPushEntity> warningDatas) {
        this.curIndex = curIndex;
        this.warningDatas = warningDatas;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils2.isFastClick()) {
            return;
        }
        // curIndex must be a valid index into warningDatas, for example 0 for a list with one
        // warning, or get throws before the page opens.
        AlertWarnDetailActivity.launch(v.getContext(), curIndex, warningDatas, warningDatas.get(curIndex).getAreaCode());
    }
}
