/*
 * Shows a top temperature-difference card whose note text is fitted beside a "more" button by
 * measuring pixel widths and trimming with an ellipsis. parseViewData defers updateView by 100 ms.
 * updateView works out the usable width from the screen width and from whether the text fits on
 * one line, then stores it in mMaxWidth. setTextView trims the text to that width. Both the card
 * and the button open the main activity and log a click.
 */
package com.quatatec.deskpushuikit.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

import unnamed.DensityUtils;

/**
 * 顶部-温差 样式
 */
public class TopTemputerTextView  extends AbsCommPushView {

    // 可允许显示的最大宽度，如果该值小于0，则表示不加处理
    public int mMaxWidth = -1;

    public TextView noteTv, moreTv;

    public TopTemputerTextView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_temputer_text;
    }

    @Override
    public void initView() {
        noteTv = findViewById(R.id.tv_note);
        moreTv = findViewById(R.id.tv_more);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.npClickView("appout_temperature_difference_click", "appout_temperature_difference", "卡片其他区域");

            }
        });

        moreTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.npClickView("appout_temperature_difference_click", "appout_temperature_difference", "查看详情");
            }
        });

    }

    @Override
    public void parseViewData() {
        if(data.tempDescribe == null){
            return;
        }

        // The delay lets layout run first, because moreTv.getWidth() returns 0 until the view has
        // been laid out.
        noteTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        }, 100);

    }


    private void updateView() {
        // data is checked again because the bean may have changed during the delay.
        if (data == null || data.tempDescribe == null) {
            return;
        }
        // mMaxWidth is recomputed from the screen on every call, so subtractions from earlier
        // updates never accumulate.
        mMaxWidth = DensityUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.dp_50);

        if(mMaxWidth < 0) {
            noteTv.setText(data.tempDescribe.describe);
            return;
        }

        String text = data.tempDescribe.describe;
        final float measureText = noteTv.getPaint().measureText(text);
        // As an example, assume a 1080 px screen, dp_50, dp_10 and dp_30 of 150, 30 and 90 px, and
        // a 200 px moreTv. The start width is 930. A 600 px note fits and gets 930 − 30 − 200 =
        // 700. A 1200 px note takes the two-line branch and gets 1860 − 90 − 200 = 1570.
        if(measureText < mMaxWidth) {

            mMaxWidth -= mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);

            mMaxWidth -= moreTv.getWidth();

        } else {
            //文本超过一行时按两行计算可用宽度
            mMaxWidth *= 2;
            mMaxWidth -= mContext.getResources().getDimensionPixelSize(R.dimen.dp_30);
            mMaxWidth -= moreTv.getWidth();
        }
        setTextView(text);

    }


    /**
     * 显示文本，如果超过了最大宽度，则填加省略号
     */
    private void setTextView(String text) {
        // If the subtractions pushed mMaxWidth below zero, the text is shown untrimmed.
        if(mMaxWidth < 0) {
            noteTv.setText(text);
            return;
        }
        boolean reachMax = false;
        float measureText = noteTv.getPaint().measureText(text);
        // Each pass drops one trailing character and measures again, until the text is no wider
        // than mMaxWidth.
        while (measureText > mMaxWidth) {
            text = text.substring(0, text.length() - 1);
            measureText = noteTv.getPaint().measureText(text);
            reachMax = true;
        }

        if(reachMax) {
            // The ellipsis is appended after trimming, so its own width is not counted in the fit.
            text +=  "...";
        }
        noteTv.setText(text);
    }

}
