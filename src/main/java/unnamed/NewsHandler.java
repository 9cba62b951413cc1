/*
 * A Handler that runs an InfosFragment's timed tips by reading and writing the fragment's public
 * fields directly. One message ends the loading header and shows the count tip, and a second
 * message later hides that tip.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;

/**
 * A news channel's timed tips: MSG_LOADING_HIDE ends the refresh header's loading and shows how
 * many items came; MSG_HIDE hides that count again.
 */
public class NewsHandler extends Handler {
    private final InfosFragment mFragment;

    public NewsHandler(InfosFragment fragment) {
        // Bound to the main looper, so the view changes run on the UI thread whichever thread
        // sends the message.
        super(Looper.getMainLooper());
        mFragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages still queued after the fragment is destroyed are dropped, so no views of a
        // finished page are touched.
        if (mFragment.isDestory) {
            return;
        }
        if (msg.what == InfosFragment.MSG_LOADING_HIDE) {
            // Each view is checked for null because the message may arrive before the views are
            // bound.
            if (mFragment.srlClassicsCenter != null) {
                mFragment.srlClassicsCenter.setVisibility(View.GONE);
            }
            if (mFragment.mLottieHeaderHelper != null) {
                mFragment.mLottieHeaderHelper.stop();
            }
            // The count tip needs an attached activity; without one, only the header stops.
            if (mFragment.getActivity() != null) {
                mFragment.showFinishTips(mFragment.listData);
            }
        } else if (msg.what == InfosFragment.MSG_HIDE) {
            if (mFragment.refreshTipsTv != null) {
                mFragment.refreshTipsTv.setVisibility(View.GONE);
            }
        }
    }
}
