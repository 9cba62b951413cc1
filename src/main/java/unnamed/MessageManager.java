/*
 * A singleton with no state of its own. sendMessage hands the event and payload to
 * MessageBus.post, so delivery happens on the main thread to every observer of that bus.
 */
package unnamed;

/**
 * The air-quality tab's name of the app's message bus (MessageBus): "msg_update_ad_config", sent
 * when the tab is pulled to refresh, reaches the home page there.
 */
public final class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public void sendMessage(String event, Object data) {
        MessageBus.getInstance().post(event, data);
    }
}
