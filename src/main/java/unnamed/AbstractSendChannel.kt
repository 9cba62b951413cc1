/*
 * Base for a channel queue node that accepts offered elements, always reports the default result
 * symbol, and leaves close handling to subclasses.
 */
package unnamed

/**
 * Channel queue node that takes offered elements and is told when the channel closes.
 */
abstract class AbstractSendChannel<E> : ReceiverSlot(), OfferReceiver<E> {
    /**
     * Handler for an element that could not be delivered; none by default.
     */
    open fun onUndeliveredElement(value: E): ((Throwable) -> Unit)? = null

    override fun result(): Symbol = ChannelSymbols.DEFAULT_RESULT

    /**
     * Called with the closed token of the channel.
     */
    abstract fun onClosed(closed: Closed<*>)
}
