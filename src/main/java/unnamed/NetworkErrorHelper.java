/*
 * Configures the status view's retry click and routes it. With no connection a toast is shown;
 * otherwise the listener given to setRetryListener gets retry. A null status view gets no
 * configuration, so retry is never reached for it.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

/**
 * The offline error view of a city page (a StatusView over its list): its retry button asks the
 * page to load again, or only tells that there is still no network.
 */
public class NetworkErrorHelper {
    public final Context mContext;
    public final StatusView mStatusView;
    public BaseView mRetryListener;

    public NetworkErrorHelper(Context context, StatusView statusView) {
        mContext = context;
        mStatusView = statusView;
        if (statusView != null) {
            statusView.config(new StatusViewBuilder.Builder()
                    .setOnErrorRetryClickListener(v -> retry())
                    .build());
        }
    }

    public void setRetryListener(BaseView listener) {
        mRetryListener = listener;
    }

    private void retry() {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext.getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        // Without a listener, a retry tap while online does nothing.
        if (mRetryListener != null) {
            mRetryListener.retry();
        }
    }
}
