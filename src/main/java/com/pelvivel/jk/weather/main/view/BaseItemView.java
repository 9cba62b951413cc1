/*
 * Subclasses supply only the layout and the binding of data. The constructor inflates the layout
 * and binds the views in one pass, so bound fields are ready before initView is called.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * Base of the list rows' compound views: the row's layout (getLayoutId) is inflated into the view
 * and its views bound; initView fills it with the row's data.
 */
public abstract class BaseItemView extends RelativeLayout {
    public final String TAG = getClass().getSimpleName();
    public Context mContext;

    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // getLayoutId runs inside the superclass constructor, before subclass fields are set, so
        // it must return a constant and not read instance state.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        // Binding comes after inflation, so the ids it looks up exist in this view.
        ButterKnife.bind(this, this);
    }

    public abstract int getLayoutId();

    public abstract <T> void initView(T data);
}
