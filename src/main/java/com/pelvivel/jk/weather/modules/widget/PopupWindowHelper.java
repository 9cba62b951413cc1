/*
 * Shows an air-quality detail bubble above an anchor view. The constructor inflates the layout,
 * sizes the content and indicator rows, fills the text from WeatherUtils.getAirIndex and picks
 * which of two down arrows shows according to pos. showAsPopUp then creates an inner PopupWindow,
 * measures the content and places it above the anchor at an x that depends on pos. Although the
 * class extends PopupWindow, it displays through mPopupWindow; dismiss() and setCancelable act on
 * that inner window and need initPopupWindow, which showAsPopUp calls, to have run first.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.AirIndex;
import com.pelvivel.jk.weather.utils.DensityUtil;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.G;
import com.pelvivel.jk.weather.utils.WeatherUtils;

public class PopupWindowHelper extends PopupWindow {


    /**
     * Values for initPopupWindow's showType.
     */
    public static final int TYPE_WRAP_CONTENT = 0;
    public static final int TYPE_MATCH_PARENT = 1;

    public Context context;
    public AirIndex bean;
    /**
     * Slot of the tapped item, from 1 to 6; it picks the arrow in the constructor and the x offset
     * in showAsPopUp.
     */
    public int pos;
    public View popupView;
    /**
     * Null until initPopupWindow creates it.
     */
    public PopupWindow mPopupWindow;


    public PopupWindowHelper(Context context, int pos, AirIndex bean) {
        this.bean = bean;
        this.context = context;
        this.pos = pos;
        popupView = LayoutInflater.from(this.context.getApplicationContext()).inflate(R.layout.air_dialog, null);
        ViewHolder mInfoHolder = new ViewHolder(popupView);

        //调整大小
        FrameLayout.LayoutParams mInfoLayoutParams = (FrameLayout.LayoutParams) mInfoHolder.llContent.getLayoutParams();
        // (screen width − 40 dp) / 3 × 1.5, which is half the width left after the margins; e.g.
        // 1080 px at density 3: (1080 − 120) / 3 × 1.5 = 480 px.
        mInfoLayoutParams.width = (int) ((DisplayUtil.getWidthPixels(this.context.getApplicationContext()) - DensityUtil.dip2px(this.context, 40)) / 3 * 1.5);
        mInfoLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        mInfoLayoutParams.bottomMargin=DensityUtil.dip2px(this.context, 10);
        mInfoHolder.llContent.setLayoutParams(mInfoLayoutParams);


        FrameLayout.LayoutParams mIndicatorLayoutParams = (FrameLayout.LayoutParams) mInfoHolder.llIndicator.getLayoutParams();
        // Same width as the content so the arrow row lines up under it, pinned to the bottom of
        // the frame.
        mIndicatorLayoutParams.width = (int) ((DisplayUtil.getWidthPixels(this.context.getApplicationContext()) - DisplayUtil.dp2px(this.context, 40)) / 3 * 1.5);
        mIndicatorLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        mIndicatorLayoutParams.gravity=Gravity.BOTTOM;
        mInfoHolder.llIndicator.setLayoutParams(mIndicatorLayoutParams);

        setContent(mInfoHolder, bean);
        // ivDown1 for slots 1, 2, 4 and 5, ivDown2 for 3 and 6, which pairs with the
        // half-anchor-width left shift that showAsPopUp uses for 3 and 6; other values leave both
        // as the layout has them.
        switch (pos) {
            case 1:
            case 2:
            case 4:
            case 5:
                mInfoHolder.ivDown1.setVisibility(View.VISIBLE);
                mInfoHolder.ivDown2.setVisibility(View.INVISIBLE);
                break;
            case 3:
            case 6:
                mInfoHolder.ivDown1.setVisibility(View.INVISIBLE);
                mInfoHolder.ivDown2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //设置详情
    private void setContent(ViewHolder mInfoHolder, AirIndex bean) {
        // Details are looked up by title and value; a null result leaves the texts as the layout
        // defines them.
        AirIndex airIndex = WeatherUtils.getAirIndex(bean.getTitle(), bean.getValue());
        if (airIndex != null) {
            G.look("bean.getTitle()=" + airIndex.getTitle());
            // CO keeps its decimals; every other title is rounded, so 35.6 with a unit shows as
            // "36" followed by that unit.
            if ("CO".equals(airIndex.getTitle())) {
                mInfoHolder.tvValue.setText(airIndex.getValue()+airIndex.getUnit());
            } else {
                mInfoHolder.tvValue.setText( Math.round(airIndex.getValue()) +airIndex.getUnit());
            }

            mInfoHolder.tvSubtitle.setText(airIndex.getDetail());
            mInfoHolder.tvChaobiao.setText(airIndex.getSubTitle());
            // getColor of airIndex is used as a colour resource id and resolved here.
            mInfoHolder.tvChaobiao.setTextColor(context.getResources().getColor(airIndex.getColor()));
        }
    }


    @Override
    public void dismiss() {
        // Acts on the inner window, so it requires initPopupWindow to have run.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * 初始化窗口相关内容
     *
     * @param showType 当前显示方式 0 自适应布局 1 填充父容器撑满屏幕
     *                 目前不支持其他类型
     */
    public void initPopupWindow(int showType) {
        // Only the two TYPE_ values create a window; any other value leaves mPopupWindow as it
        // was.
        if (showType == TYPE_WRAP_CONTENT) {
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (showType == TYPE_MATCH_PARENT) {
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A fully transparent background, so only the inflated content is visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCancelable(true);
    }


    /**
     * 设置是否可以被点击空白区域关闭
     */
    public void setCancelable(boolean isCancelable) {
        // Focusable also lets the popup take key input such as the back key.
        if (isCancelable) {
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
        } else {
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
        }
    }


    /**
     * 显示在指定view上方
     */
    public void showAsPopUp(View anchor) {
        showAsPopUp(anchor, 0, 0);
    }


    public void showAsPopUp(View anchor, int xPos, int yPos) {
        // Each call builds a fresh inner window and replaces the field, so dismiss() reaches only
        // the latest one.
        initPopupWindow(TYPE_WRAP_CONTENT);

        //这里可以设置不同的动画
        mPopupWindow.setAnimationStyle(R.style.AnimationUpPopup);
        // The view is not laid out yet, so it is measured without limits to learn its height
        // before placing it.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = popupView.getMeasuredHeight();
        popupView.getMeasuredWidth();
        // Receives the anchor's top-left corner in window coordinates.
        int[] location = new int[2];
        //获取锚点View在窗口中的左上角坐标位置
        anchor.getLocationInWindow(location);
        G.look("location height=" + measuredHeight);
        G.look("location 0=" + location[0]);
        G.look("location 1=" + location[1]);
        G.look("location anchor=" + anchor.getId());
        G.look("location pos=" + pos);
        // y = anchor top − popup height puts the bubble's bottom edge on the anchor's top; e.g.
        // anchor y 900 and height 300 give y 600. Slots 3 and 6 also move x left by half the
        // anchor width: x 700 and width 200 give 600.
        switch (pos) {
            case 1:
                //箭头左下x
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - measuredHeight);
                break;
            case 2:
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - measuredHeight);
                break;
            case 3:
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - anchor.getWidth() / 2, location[1] - measuredHeight);
                break;
            case 4:
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - measuredHeight);
                break;
            case 5:
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - measuredHeight);
                break;
            case 6:
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - anchor.getWidth() / 2, location[1] - measuredHeight);
                break;
            // Any other pos creates the window but never shows it.
            default:

                break;
        }

    }

    /**
     * Fields are filled by PopupWindowHelper$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_value)
        public TextView tvValue;
        @BindView(R.id.tv_chaobiao)
        public TextView tvChaobiao;
        @BindView(R.id.tv_subtitle)
        public TextView tvSubtitle;
        @BindView(R.id.ll_content)
        public LinearLayout llContent;
        @BindView(R.id.iv_down1)
        public ImageView ivDown1;
        @BindView(R.id.iv_down2)
        public ImageView ivDown2;
        @BindView(R.id.ll_indicator)
        public LinearLayout llIndicator;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
