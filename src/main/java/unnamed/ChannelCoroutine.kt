/*
 * Coroutine tied to a ChannelHandle that treats a ClosedException as a cancellation cause and
 * leaves every other throwable to the default check.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that is attached to [ChannelHandle].
 */
class ChannelCoroutine<T>(
    parentContext: CoroutineContext,
    channel: ChannelHandle<T>
) : AbstractChannelCoroutine<T>(parentContext, channel) {

    override fun isCancellationCause(cause: Throwable): Boolean {
        if (cause is ClosedException) {
            return true
        }
        return isCancellationCauseDefault(cause)
    }

}
