/*
 * Holds no state and cannot be instantiated. getInstance returns the one shared MessageBus, so
 * messages sent through it reach the same observers.
 */
package unnamed;

/**
 * The city pages' name of the app's message bus (MessageBus), on which the home page hears, e.g.,
 * "msg_update_notification" with the default city's realtime weather.
 */
public final class MessageDispatcher {
    private MessageDispatcher() {
    }

    public static MessageBus getInstance() {
        return MessageBus.getInstance();
    }
}
