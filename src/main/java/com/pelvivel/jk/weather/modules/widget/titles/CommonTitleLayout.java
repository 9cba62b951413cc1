/*
 * Inflates a title layout into itself, binds its views with ButterKnife and wires the back button.
 * Each setter changes one bound view and returns the bar for chaining.
 */
package com.pelvivel.jk.weather.modules.widget.titles;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;

/**
 * The title bar of the setting-style pages: a back button (hidden until showBackButton), the
 * title and up to two icons on the right. Its setters return the bar, so a page sets it up in one
 * chain. Back closes the page unless an OnBackClickListener is set.
 */
public class CommonTitleLayout extends FrameLayout {
    /**
     * ButterKnife.bind fills these fields in the constructor. They are null before it runs, and
     * each id must exist in the inflated layout.
     */
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_middle_title)
    public TextView tvMiddleTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.root_layout)
    public LinearLayout rootLayout;
    @BindView(R.id.top_middle)
    public View topMiddle;
    @BindView(R.id.line_view)
    public View line_view;
    @BindView(R.id.content_rl)
    public RelativeLayout content_rl;
    @BindView(R.id.img_right_second)
    public ImageView imgRightSecond;
    @BindView(R.id.img_right_first)
    public ImageView imgRightFirst;

    /**
     * When set, this listener replaces closing the activity on back.
     */
    public OnBackClickListener mOnBackClickListener;

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_title_layout, this, true);
        // This must run after inflate, since binding looks the ids up among this view's children.
        ButterKnife.bind(this);
        // Back finishes the page only when the view's context is itself an Activity; with any
        // other context and no listener, the click does nothing.
        imgBack.setOnClickListener(v -> {
            if (mOnBackClickListener != null) {
                mOnBackClickListener.onBackClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public CommonTitleLayout setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CommonTitleLayout showBackButton() {
        // This only shows the button; its click handling was set in the constructor.
        imgBack.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleLayout setBackgroundColorRes(int colorRes) {
        // Colours the inner root layout, not this frame; colorRes is a resource id, not a colour
        // value.
        rootLayout.setBackgroundColor(getResources().getColor(colorRes));
        return this;
    }

    public CommonTitleLayout setRightFirstIcon(int drawableRes) {
        imgRightFirst.setImageResource(drawableRes);
        // Setting an icon also makes it visible, and nothing here hides it again.
        imgRightFirst.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleLayout setRightSecondIcon(int drawableRes) {
        imgRightSecond.setImageResource(drawableRes);
        imgRightSecond.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleLayout setOnBackClickListener(OnBackClickListener listener) {
        mOnBackClickListener = listener;
        return this;
    }

    /**
     * Exposed so pages can attach click listeners to the right icons, which the bar leaves unset.
     */
    public ImageView getRightFirstImageView() {
        return imgRightFirst;
    }

    public ImageView getRightSecondImageView() {
        return imgRightSecond;
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
