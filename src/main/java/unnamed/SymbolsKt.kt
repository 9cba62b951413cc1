/*
 * Shared marker Symbols and three integer state constants, plus unwrapSegment, which returns a
 * SegmentWrapper's slot or casts any other value to ReceiverSlot.
 */
package unnamed

@PublishedApi
internal val CONDITION_FALSE = Symbol("CONDITION_FALSE")

@PublishedApi
internal val LIST_EMPTY = Symbol("LIST_EMPTY")


@PublishedApi
internal const val STATE_ZERO = 0
@PublishedApi
internal const val STATE_ONE = 1
@PublishedApi
internal const val STATE_TWO = 2

@PublishedApi
internal fun unwrapSegment(value: Any): ReceiverSlot = when (value) {
    is SegmentWrapper -> value.slot
    else -> value as ReceiverSlot
}
