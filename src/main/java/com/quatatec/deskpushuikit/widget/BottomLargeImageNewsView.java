/*
 * Shows a large-image news card with the same data rules as the image-and-text news card but a
 * different layout and statistics call. parseViewData merges data.customTopBean over data.news
 * field by field. initView wires a card tap to open data.news.newUrl and the close button to
 * finish the host Activity. Each click is logged through NPDeskStatisticHelper.newsVideoClick.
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

public class BottomLargeImageNewsView extends AbsCommPushView {


    public TextView titleView;
    public ImageView news_icon;
    public TextView news_desc;
    public TextView from;
    public TextView tips;

    public BottomLargeImageNewsView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_news_bottom_large;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title);
        news_icon = findViewById(R.id.news_icon);
        news_desc = findViewById(R.id.news_desc);
        from = findViewById(R.id.from);
        tips = findViewById(R.id.tips);

        // Requires an Activity context because of the cast before finish().
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NPDeskStatisticHelper.newsVideoClick("关闭按钮");
                ((Activity) mContext).finish();
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToNewsDetail(mContext, data.news.newUrl);
                NPDeskStatisticHelper.newsVideoClick("点击卡片");
            }
        });
    }

    @Override
    public void parseViewData() {
        // Returns early only when neither data.news nor data.customTopBean is present.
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

        // Top-bean values win only when non-empty. For example, a top bean with a title and
        // subTitle but no imgId shows its own texts with data.news.fileUrlList[0] as the image.
        String title = topBean != null && !TextUtils.isEmpty(topBean.title) ? topBean.title : newsBean.title;
        String image = topBean != null && !TextUtils.isEmpty(topBean.imgId) ? topBean.imgId : newsBean.fileUrlList[0];
        String desc = topBean != null && !TextUtils.isEmpty(topBean.subTitle) ? topBean.subTitle : newsBean.subtitle;
        // An empty title, subtitle or image finishes the host Activity.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(desc) || TextUtils.isEmpty(image)) {
            ((Activity) mContext).finish();
        }
        titleView.setText(title);
        // The image source may be the top bean's imgId or a news file entry; either way it is
        // handed to GlideUtil as a string.
        GlideUtil.loadImageWithCorner(mContext, image, R.dimen.dp_3, news_icon);
        news_desc.setText(desc);
        from.setText(newsBean.source);

        // The age text compares now against gmtCreate parsed as yyyy-MM-dd HH:mm:ss. An unparsable
        // value leaves tips unset and is only logged.
        Date date = DateUtil.getDate("yyyy-MM-dd HH:mm:ss", newsBean.gmtCreate);
        if (date != null) {
            tips.setText(DateUtil.getTimeDifference(new Date(), date));
        } else {
            LogUtils.print("BottomImageTextNewsView", "时间格式不对");
        }
    }
}
