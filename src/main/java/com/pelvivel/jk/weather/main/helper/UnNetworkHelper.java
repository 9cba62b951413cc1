/*
 * Controls an offline panel. The constructor finds the icon, description and refresh views inside
 * the given view, wraps the icon in a LottieHelper and registers this object as the refresh
 * button's click handler. show makes the panel visible and starts the network_error_data.json
 * animation; hide pauses it and removes the panel from layout. A refresh click goes to the retry
 * listener only when it is not a fast double click and a network is active.
 */
package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ToastUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.listener.UnNetworkListener;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.NetworkUtil;

public class UnNetworkHelper implements View.OnClickListener {
    public Context mContext = null;
    public View mView = null;
    @BindView(R.id.comm_network_error_icon)
    public LottieAnimationView networkIcon;
    @BindView(R.id.comm_network_error_desc)
    public TextView networkDesc;
    @BindView(R.id.comm_network_error_refresh)
    public TextView netwrokRefresh;
    public LottieHelper mLottieHelper = null;
    public UnNetworkListener mUnNetworkListener = null;

    public UnNetworkHelper(Context context, View view) {
        this.mContext = context;
        this.mView = view;
        // Runs during construction, so mView must be non-null and must contain all three ids.
        init();
    }

    private void init() {
        // Looks the views up directly, so the fields are filled as soon as the constructor
        // returns.
        networkIcon = mView.findViewById(R.id.comm_network_error_icon);
        networkDesc = mView.findViewById(R.id.comm_network_error_desc);
        netwrokRefresh = mView.findViewById(R.id.comm_network_error_refresh);
        mLottieHelper = new LottieHelper(networkIcon);
        netwrokRefresh.setOnClickListener(this);
        // Android's setOnClickListener makes the view clickable even when given null, so taps on
        // the panel are consumed rather than reaching the views behind it.
        mView.setOnClickListener(null);
    }

    public void hide() {
        mLottieHelper.pauseAnimation();
        mView.setVisibility(View.GONE);
    }

    public void show() {
        mView.setVisibility(View.VISIBLE);
        mLottieHelper.start(mContext, null, "network_error_data.json");
    }

    @Override
    public void onClick(View v) {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        if (!NetworkUtil.isNetworkActive(mContext)) {
            // With no active network the user gets a toast and the listener is not called.
            ToastUtils.setToastStrShort(mContext.getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        // If no listener is set, a valid click does nothing.
        if (mUnNetworkListener != null) {
            mUnNetworkListener.retry();
        }
    }

    public void setUnNetworkListener(UnNetworkListener unNetworkListener) {
        this.mUnNetworkListener = unNetworkListener;
    }
}
