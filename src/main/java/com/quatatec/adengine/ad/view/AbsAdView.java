/*
 * Base RelativeLayout for ad views: the context, attribute and style constructors store the
 * context and inflate the layout named by getLayoutId into this view, and subclasses then fill it
 * for each ad through parseAd.
 */
package com.quatatec.adengine.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * @package com.quatatec.adengine.ad.view
 */
public abstract class AbsAdView extends RelativeLayout {

    public final String TAG = "QuatatecAdSdk-->";
    public Context mContext = null;

    public AbsAdView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        // getLayoutId runs inside the superclass constructor, before subclass fields are
        // initialised, so implementations must return a constant.
        LayoutInflater.from(context).inflate(
                getLayoutId(), this);
    }

    public AbsAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This constructor skips init, so mContext stays null and no layout is inflated.
     */
    public AbsAdView(Context context, String tag, String ids) {
        super(context);
    }

    /**
     * 填充视图，优化页面循环利用时，显示问题
     */
    public abstract void parseAd(AdInfo info);

    /**
     * 布局文件ID
     */
    public abstract int getLayoutId();
}
