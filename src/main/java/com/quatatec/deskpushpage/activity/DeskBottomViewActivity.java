/*
 * Picks the card that the bottom desk-push page shows for a push, and puts that page at the bottom
 * of the screen. It fills in DeskBaseViewActivity's two hooks. createView switches on the push's
 * pushType, and getGravity fixes where the window sits. The scenes handled here must match those
 * that ConditionMatchUtil.getMatchActivity routes to this class.
 */
package com.quatatec.deskpushpage.activity;

import android.text.TextUtils;
import android.view.Gravity;

import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;
import com.quatatec.deskpushuikit.widget.BottomCalendarView;
import com.quatatec.deskpushuikit.widget.BottomDaysWeatherView;
import com.quatatec.deskpushuikit.widget.BottomImageTextNewsView;
import com.quatatec.deskpushuikit.widget.BottomLargeImageNewsView;
import com.quatatec.deskpushuikit.widget.BottomRealTimeWeatherView;
import com.quatatec.deskpushuikit.widget.BottomWeatherVideoView;

/**
 * The desk-push page at the bottom: today's or tomorrow's forecast, the weather now, the
 * calendar, the weather video, picture news (a video item as a large picture).
 */
public class DeskBottomViewActivity extends DeskBaseViewActivity {

    @Override
    protected AbsCommPushView createView(DeskPushDetailsBean bean) {
        // A null pushType becomes "" because a switch on a null String throws
        // NullPointerException; "" matches no scene and falls to default.
        switch (bean.pushType == null ? "" : bean.pushType) {
            // Today and tomorrow share one card, which tells them apart by its own data.
            case ConditionMatchUtil.SCENE_TODAY:
            case ConditionMatchUtil.SCENE_TOMORROW:
                return new BottomDaysWeatherView(this);
            case ConditionMatchUtil.SCENE_REAL_TIME:
                return new BottomRealTimeWeatherView(this);
            case ConditionMatchUtil.SCENE_CALENDAR:
                return new BottomCalendarView(this);
            case ConditionMatchUtil.SCENE_WEATHER_VIDEO_BOTTOM:
                return new BottomWeatherVideoView(this);
            case ConditionMatchUtil.SCENE_NEWS:
                // The large-picture card is used only when the news item exists and its styleType
                // equals NEWS_STYLE_VIDEO ("3"). A missing item or any other style gets the
                // picture-and-text card.
                boolean video = bean.news != null && TextUtils.equals(ConditionMatchUtil.NEWS_STYLE_VIDEO, bean.news.styleType);
                return video ? new BottomLargeImageNewsView(this) : new BottomImageTextNewsView(this);
            // Scenes routed to the other pages, such as minutely or temperature, give null here.
            default:
                return null;
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
