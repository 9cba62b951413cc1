/*
 * Receives messages for an ad row's WeakHandler and only logs each message's what code under the
 * holder's tag. It takes no other action.
 */
package unnamed;

import android.os.Message;

import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;

/**
 * The handler of an ad row; the row only posts runnables to it, so a message is only logged.
 */
public class HandlerCallback implements WeakHandler.MessageCallback {
    private final AdsHalfItemHolder mHolder;

    public HandlerCallback(AdsHalfItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void handleMsg(Message msg) {
        LogUtils.d(mHolder.TAG, "message " + msg.what);
    }
}
