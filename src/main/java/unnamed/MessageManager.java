package unnamed;

import com.pelvivel.jk.weather.app.MainApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's in-process messages by name (e.g. "msg_update_ad_config" when a page is pulled to
 * refresh): each is handed, on the main thread, to every registered observer.
 */
public class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();
    private final List<Observer> mObservers = new CopyOnWriteArrayList<>();

    public interface Observer {
        void onMessage(String event, Object data);
    }

    public static MessageManager getInstance() {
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

    public void sendMessage(String event, Object data) {
        for (Observer observer : mObservers) {
            MainApp.post(() -> observer.onMessage(event, data));
        }
    }
}
