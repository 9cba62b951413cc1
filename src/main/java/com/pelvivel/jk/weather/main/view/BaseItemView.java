package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the home page's row views: inflates the layout getLayoutId names into itself and binds
 * the subclass's views to it; initView fills the row from its data.
 */
public abstract class BaseItemView extends FrameLayout {
    public final String TAG = getClass().getSimpleName();
    public Context mContext;

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    public abstract <T> void initView(T data);
}
