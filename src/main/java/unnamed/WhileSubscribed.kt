/*
 * Duration overload that converts both timeouts to whole milliseconds; an infinite replay
 * expiration becomes Long.MAX_VALUE.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@ExperimentalTime
fun SharingStarted.Companion.whileSubscribed(
    stopTimeout: Duration = Duration.ZERO,
    replayExpiration: Duration = Duration.INFINITE
): SharingStarted = StartedWhileSubscribed(stopTimeout.inWholeMilliseconds, replayExpiration.inWholeMilliseconds)
