/*
 * Delivers messages on the main looper to a MessageCallback that is held through a WeakReference.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its callback weakly, so a pending message does not keep a
 * finished screen alive; a message that arrives after the callback is gone is dropped.
 */
public class WeakHandler extends Handler {
    private final WeakReference<MessageCallback> mCallback;

    public WeakHandler(MessageCallback callback) {
        super(Looper.getMainLooper());
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // The reference is read once into a local variable, so the callback cannot be collected
        // between the null check and the call.
        MessageCallback callback = mCallback.get();
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }

    public interface MessageCallback {
        void handleMsg(Message msg);
    }
}
