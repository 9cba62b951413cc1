/*
 * Shows a top news card. When the operator-supplied custom top bean has a non-empty title or
 * subtitle, that value is preferred over the news bean's. The source and relative publish time
 * always come from the news bean. Tapping anywhere opens the news URL in the detail screen and
 * logs the click.
 */
package com.quatatec.deskpushuikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.CustomTopBean;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;
import com.quatatec.deskpushuikit.bean.NewsBean;
import com.quatatec.deskpushuikit.helper.DateUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import java.util.Date;

import unnamed.LogUtils;

/**
 * 顶部-资讯 样式
 */
public class TopTextNewsView extends AbsCommPushView {

    public TopTextNewsView(Context context) {
        super(context);
    }

    public TextView from;
    public TextView time;
    public TextView titleView;
    public TextView news_desc;

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_news_top;
    }

    @Override
    public void initView() {
        from = findViewById(R.id.from);
        time = findViewById(R.id.time);
        titleView = findViewById(R.id.title);
        news_desc = findViewById(R.id.desc);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // data.news is read at click time, so the URL is whatever bean is bound when the
                // card is tapped.
                DeskSkipUtil.skipToNewsDetail(mContext, data.news.newUrl);
                NPDeskStatisticHelper.newsTextClick("点击卡片");
            }
        });
    }

    @Override
    public void parseViewData() {
        // The method returns early only when both beans are absent.
        if(data.news == null && data.customTopBean == null){
            return;
        }

        NewsBean newsBean = data.news;
        //如果有运营数据则优先使用运营数据
        CustomTopBean customTopBean = data.customTopBean;

        // Each field falls back on its own: a custom title "A" with an empty subtitle shows title
        // "A" with the news bean's subtitle.
        String showTitle = customTopBean != null && !TextUtils.isEmpty(customTopBean.title) ? customTopBean.title : newsBean.title;
        String showSubTitle = customTopBean != null && !TextUtils.isEmpty(customTopBean.subTitle) ? customTopBean.subTitle : newsBean.subtitle;

        titleView.setText(showTitle);
        news_desc.setText(showSubTitle);
        from.setText(newsBean.source);

        Date startDate;
        // gmtCreate must match the year-month-day hour:minute:second pattern. When getDate yields
        // null, the time view keeps its previous text and a log line is written instead.
        startDate = DateUtil.getDate("yyyy-MM-dd HH:mm:ss", newsBean.gmtCreate);
        if (startDate != null) {
            // The current time goes in first and the creation date second, producing a difference
            // relative to now.
            time.setText(DateUtil.getTimeDifference(new Date(), startDate));
        } else {
            LogUtils.log("BottomImageTextNewsView", "时间格式不对");
        }

    }
}
