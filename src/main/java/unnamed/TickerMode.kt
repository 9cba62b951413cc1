/*
 * Two modes a ticker can run in: fixed period or fixed delay.
 */
package unnamed

import kotlinx.coroutines.ObsoleteCoroutinesApi

@ObsoleteCoroutinesApi
public enum class TickerMode {
    FIXED_PERIOD,

    FIXED_DELAY,
}
