/*
 * Builds a dialog centred on screen that wraps a caller's layout inside a shared outer frame, then
 * sizes and shows its window. The two-argument constructor inflates the outer view, places the
 * inner layout into its FrameLayout and sets the whole as content. The text, HTML, image and click
 * helpers all look views up inside that inner layout, and they do nothing when it is absent.
 * Width, height and outside-touch options are only stored in fields and are applied in show(), so
 * they must be set before show() to take effect.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import unnamed.DisplayUtil;

public class BaseCenterDialog extends Dialog {
    public boolean isShowAnimation = true;
    /**
     * Written to the window's layout height in show(); defaults to WRAP_CONTENT.
     */
    public int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    public boolean touchOutside = true;
    /** 是否是标准宽度 */
    public boolean isStandardWidth = true;
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and show() then returns without displaying anything.
     */
    public Context mContext;
    /**
     * Stays null when layoutId is not positive, and every lookup helper below then returns early.
     */
    public View mLayoutContainer;
    public View dialogView;

    public BaseCenterDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public BaseCenterDialog(@NonNull Context context, int layoutId) {
        super(context, R.style.DialogTheme);
        mContext = context;
        //最外层view
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.zg_dialog_base_center, null);
        //倒数第二层 FrameLayout
        FrameLayout frameLayout = (FrameLayout) dialogView.findViewById(R.id.base_dialog_bottom_container);
        //倒数第三层de layout布局，即调用指定该布局
        if (layoutId > 0) {
            // Only a positive layout id is inflated; with 0 the outer frame is shown with an empty
            // container.
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutId, null);
            frameLayout.addView(mLayoutContainer);
        }
        //指定布局
        setContentView(dialogView);
    }

    public View getView(int viewId) {
        if (mLayoutContainer == null) return null;
        return mLayoutContainer.findViewById(viewId);
    }

    public void setHtmlText(int viewId, String text) {
        if (mLayoutContainer == null) return;
        // A missing id gives null and a non-TextView gives a ClassCastException; the catch below
        // swallows both, so the call quietly does nothing.
        try {
            ((TextView) mLayoutContainer.findViewById(viewId)).setText(Html.fromHtml(text));
        } catch (Exception e) {
        }
    }

    public void setImageResource(int viewId, int resId) {
        if (mLayoutContainer == null) return;
        try {
            ((ImageView) mLayoutContainer.findViewById(viewId)).setImageResource(resId);
        } catch (Exception e) {
        }
    }

    public void setOnClickListener(final int resId, final OnClickListener listener) {
        if (mLayoutContainer == null) return;
        try {
            // Clicks are wrapped so that a null listener gives a handler that ignores taps; the
            // parameter is a view id, not a resource of another kind.
            mLayoutContainer.findViewById(resId).setOnClickListener(view -> {
                if (listener != null)
                    listener.buttonClick();
            });
        } catch (Exception e) {
        }
    }

    public void setShowAnimation(boolean isShowAnimation) {
        this.isShowAnimation = isShowAnimation;
    }

    public void setShowHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    /**
     * 根据需要修改宽度
     */
    public void setStandardWidth(boolean standardWidth) {
        isStandardWidth = standardWidth;
    }

    public void setText(final int resId, final String text) {
        if (mLayoutContainer == null) return;
        try {
            ((TextView) mLayoutContainer.findViewById(resId)).setText(text);
        } catch (Exception e) {
        }
    }

    public void setTouchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
    }

    /**
     * Display the dialog on the screen.
     */
    @Override
    public void show() {
        // Shows only when the context is an Activity that is neither destroyed nor finishing, so
        // no window is attached to an Activity that is going away.
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()) {
                return;
            }
        } else {
            return;
        }
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (isStandardWidth) {
            // 310 dp is converted to pixels for the current density; when isStandardWidth is false
            // the width keeps whatever the theme's window attributes give.
            layoutParams.width = DisplayUtil.dip2px(getContext(), 310);
        }
        layoutParams.height = mHeight;
        // Attributes are written back before super.show(), so the size and gravity are in place
        // when the window appears.
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(touchOutside);
        // Always cancelable, so the back key dismisses the dialog whatever touchOutside is set to.
        setCancelable(true);
        super.show();
    }

    /**
     * Callback with no arguments; the clicked view is not passed, so each id needs its own
     * listener to tell them apart.
     */
    public interface OnClickListener {
        public void buttonClick();
    }
}
