package unnamed;

/**
 * The city pages' name of the app's message bus (MessageBus).
 */
public class MessageDispatcher extends MessageBus {
}
