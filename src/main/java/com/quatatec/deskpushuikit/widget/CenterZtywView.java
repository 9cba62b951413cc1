/*
 * Renders a mid-screen disaster-warning card from the alert bean in the inherited data. initView
 * binds the child views and three click handlers. parseViewData then picks an icon from the
 * alert's type and level and fills in the title and publish time. The card body and the "show
 * more" view open the alert detail page with the same two parameters and differ only in the logged
 * label, while the close icon finishes the host Activity.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.WarningBean;
import com.quatatec.deskpushuikit.helper.CityUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.deskpushuikit.utils.WeatherUtils;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import java.util.WeakHashMap;

/**
 * 中部-灾害预警 样式
 */
public class CenterZtywView  extends AbsCommPushView {

    public ImageView close;//关闭
    public ImageView warn_icon;//图标
    public TextView warn_desc;//标题
    public TextView time;//时间

    public CenterZtywView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_warn_weather;
    }

    @Override
    public void initView() {
        close = findViewById(R.id.close);
        warn_icon = findViewById(R.id.warn_icon);
        warn_desc = findViewById(R.id.warn_desc);
        time = findViewById(R.id.time);

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing through a cast requires an Activity context.
                NPDeskStatisticHelper.warnWeatherClick("关闭按钮");
                ((Activity) mContext).finish();
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WeakHashMap<String, String> map = new WeakHashMap<>();
                // The alert is read at click time rather than bind time; with no alert an empty id
                // is passed instead of null.
                String alertId = null != data.alert ? data.alert.id : "";
                // The detail page receives two string entries, areaCode and currentAlertId; the
                // "show more" handler below builds the same pair.
                map.put("areaCode", CityUtil.getAreaCode());
                map.put("currentAlertId", alertId);
                DeskSkipUtil.skipToAlertDetailPage(mContext, map);
                NPDeskStatisticHelper.warnWeatherClick("卡片其他区域");
            }
        });

        findViewById(R.id.show_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WeakHashMap<String, String> map = new WeakHashMap<>();
                String alertId = null != data.alert ? data.alert.id : "";
                map.put("areaCode", CityUtil.getAreaCode());
                map.put("currentAlertId", alertId);
                DeskSkipUtil.skipToAlertDetailPage(mContext, map);
                NPDeskStatisticHelper.warnWeatherClick("查看详细天气按钮");
            }
        });


    }

    @Override
    public void parseViewData() {
        WarningBean alert = data.alert;
        // With no alert the icon, title and time keep their layout defaults.
        if (alert == null) {
            return;
        }

        //类型+等级 对应图标
        int resID = WeatherUtils.getAlertWarnIconImgID(alert.type, alert.level);
        // The resource id comes from the type and level together, so each combination can map to
        // its own icon.
        Glide.with(mContext).load(resID).into(warn_icon);

        //基本信息
        warn_desc.setText(alert.title);
        time.setText(alert.getPubDate());
    }

}
