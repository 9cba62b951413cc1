/*
 * A process-wide observer list. register adds an observer only once, unregister removes it, and
 * post delivers an event and its payload to every observer on the main thread. Posts from other
 * threads are re-posted through a main-looper Handler, so their delivery happens later rather than
 * during the call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's message bus: a named message with a payload goes, on the main thread, to every
 * registered observer (the home page hears "msg_update_notification", "msg_show_permission",
 * "msg_request_realtime_weather" and the like).
 */
public class MessageBus {
    private static final MessageBus INSTANCE = new MessageBus();

    public interface Observer {
        void onMessage(String event, Object data);
    }

    private final List<Observer> mObservers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected MessageBus() {
    }

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public void register(Observer observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unregister(Observer observer) {
        mObservers.remove(observer);
    }

    public void post(String event, Object data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(() -> post(event, data));
            return;
        }
        // Iterating over a copy lets an observer register or unregister while being notified
        // without a ConcurrentModificationException.
        for (Observer observer : new ArrayList<>(mObservers)) {
            observer.onMessage(event, data);
        }
    }
}
