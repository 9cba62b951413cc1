/*
 * Base view for desk push cards. Each constructor inflates the subclass layout into this
 * RelativeLayout and then calls initView. That call happens during construction, before any
 * subclass field initializers have run, so initView must not depend on them. setData stores the
 * details bean and calls parseViewData only when the bean is non-null. Close, click and error
 * events go to the PushViewListener given to setViewListener, and they are dropped while no
 * listener is set.
 */
package com.quatatec.deskpushuikit.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;

public abstract class AbsCommPushView extends RelativeLayout {
    public String TAG = "GeekSdk";
    public Context mContext = null;
    public View rootView;
    public DeskPushDetailsBean data;
    public PushViewListener mViewListener;

    public AbsCommPushView(Context context) {
        super(context);
        init(context);
    }

    public AbsCommPushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsCommPushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // A layout id of 0 or less skips inflation and leaves rootView null, but initView still
        // runs, so a subclass that builds its views in code must not use rootView.
        if (getLayoutId() > 0) {
            // Inflating with this as the parent attaches the layout and returns this container
            // itself, so rootView is this view, not the top element of the layout.
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        initView();
    }

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public PushViewListener getViewListener() {
        return mViewListener;
    }

    /**
     * With no data the close button is hidden; otherwise the showCloseButton flag in the details
     * bean decides.
     */
    public boolean isShowCloseButton() {
        if (data == null) {
            return false;
        }
        return this.data.showCloseButton;
    }

    /**
     * 设置数据，非空时解析视图数据
     *
     * @param context
     * @param data
     */
    public void setData(Context context, DeskPushDetailsBean data) {
        // The bean is stored even when null. A null call makes isShowCloseButton return false but
        // leaves the views as parseViewData last filled them.
        mContext = context;
        this.data = data;
        if (data == null) {
            return;
        }
        parseViewData();
    }

    public abstract void parseViewData();

    /**
     * The listener is read when the click happens, not when this is wired, so a listener set later
     * still receives viewClose.
     */
    public void setOnViewCloseClickListener(View view) {
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewListener != null) {
                        mViewListener.viewClose();
                    }
                }
            });
        }
    }

    public void setViewListener(PushViewListener viewListener) {
        mViewListener = viewListener;
    }

    /**
     * 关闭按钮点击事件
     */
    public void viewClose() {
        if (mViewListener != null) {
            mViewListener.viewClose();
        }
    }

    /**
     * view区域点击事件
     */
    public void viewClicked() {
        if (mViewListener != null) {
            mViewListener.viewClicked();
        }
    }

    /**
     * 当前View发生异常事件
     *
     * @param errorCode 错误码
     * @param msg
     */
    public void viewError(int errorCode,String msg) {
        if (mViewListener != null) {
            mViewListener.viewError(errorCode,msg);
        }
    }
}
