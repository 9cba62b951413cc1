/*
 * Picks the card that the top desk-push page shows for a push, and pins the page to the top of the
 * screen. The cases here must stay in step with ConditionMatchUtil.getMatchActivity, which decides
 * which pushes reach this page.
 */
package com.quatatec.deskpushpage.activity;

import android.view.Gravity;

import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;
import com.quatatec.deskpushuikit.widget.TopHolidayView;
import com.quatatec.deskpushuikit.widget.TopTemputerTextView;
import com.quatatec.deskpushuikit.widget.TopTextNewsView;
import com.quatatec.deskpushuikit.widget.TopWeatherPushView;

/**
 * The desk-push page at the top: temperature advice, solar term, weather-video notice, text news.
 */
public class DeskPushViewActivity extends DeskBaseViewActivity {

    @Override
    protected AbsCommPushView createView(DeskPushDetailsBean bean) {
        // Null pushType is switched as "" so that it falls to default instead of throwing.
        switch (bean.pushType == null ? "" : bean.pushType) {
            case ConditionMatchUtil.SCENE_TEMPERATURE:
                return new TopTemputerTextView(this);
            case ConditionMatchUtil.SCENE_SOLAR_TERM:
                return new TopHolidayView(this);
            case ConditionMatchUtil.SCENE_WEATHER_VIDEO_TOP:
                return new TopWeatherPushView(this);
            // ConditionMatchUtil sends news here only when its styleType is NEWS_STYLE_TEXT, so
            // every news push on this page gets the text-only card.
            case ConditionMatchUtil.SCENE_NEWS:
                return new TopTextNewsView(this);
            // Scenes meant for the centre or bottom page yield null.
            default:
                return null;
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }
}
