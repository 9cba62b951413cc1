/*
 * Shows a news card with a thumbnail, title, subtitle, source and relative age. parseViewData
 * prefers each non-empty field of data.customTopBean over the matching field of data.news. In
 * initView a card tap opens data.news.newUrl and the close button finishes the host Activity. Both
 * clicks log through NPDeskStatisticHelper.newsPictureClick.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.CustomTopBean;
import com.quatatec.deskpushuikit.bean.NewsBean;
import com.quatatec.deskpushuikit.helper.DateUtil;
import com.quatatec.deskpushuikit.helper.GlideUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import java.util.Date;

import unnamed.LogUtils;

public class BottomImageTextNewsView extends AbsCommPushView {


    public TextView titleView;
    public ImageView news_icon;
    public TextView news_desc;
    public TextView from;
    public TextView tips;

    public BottomImageTextNewsView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_news_bottom;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title);
        news_icon = findViewById(R.id.news_icon);
        news_desc = findViewById(R.id.news_desc);
        from = findViewById(R.id.from);
        tips = findViewById(R.id.tips);

        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NPDeskStatisticHelper.newsPictureClick("关闭按钮");
                ((Activity) mContext).finish();
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToNewsDetail(mContext, data.news.newUrl);
                NPDeskStatisticHelper.newsPictureClick("卡片其他区域");
            }
        });
    }

    @Override
    public void parseViewData() {
        // Returns early only when both sources are null; if either one is present, the merge below
        // runs.
        if (data.news == null && data.customTopBean == null) {
            return;
        }

        if (!data.showCloseButton) {
            findViewById(R.id.close).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.close).setVisibility(View.VISIBLE);
        }

        NewsBean newsBean = data.news;
        CustomTopBean topBean = data.customTopBean;

        // Each field falls back on its own. For example, a top bean with only a title still takes
        // the image from the first fileUrlList entry and the subtitle from the news bean.
        String title = topBean != null && !TextUtils.isEmpty(topBean.title) ? topBean.title : newsBean.title;
        String image = topBean != null && !TextUtils.isEmpty(topBean.imgId) ? topBean.imgId : newsBean.fileUrlList[0];
        String desc = topBean != null && !TextUtils.isEmpty(topBean.subTitle) ? topBean.subTitle : newsBean.subtitle;
        // Any empty title, subtitle or image makes the card finish its host Activity.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(desc) || TextUtils.isEmpty(image)) {
            ((Activity) mContext).finish();
        }
        titleView.setText(title);
        GlideUtil.loadImageWithCorner(mContext, image, R.dimen.dp_3, news_icon);
        news_desc.setText(desc);
        // Source and creation time always come from the news bean, even when the top bean supplies
        // the other fields.
        from.setText(newsBean.source);

        // gmtCreate must match yyyy-MM-dd HH:mm:ss. When DateUtil returns null, tips keeps its
        // current text and only a log line records the bad format.
        Date date = DateUtil.getDate("yyyy-MM-dd HH:mm:ss", newsBean.gmtCreate);
        if (date != null) {
            tips.setText(DateUtil.getTimeDifference(new Date(), date));
        } else {
            LogUtils.print("BottomImageTextNewsView", "时间格式不对");
        }
    }

}
