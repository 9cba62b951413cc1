package unnamed

/**
 * Descriptor taking part in an [AtomicOp].
 **/
abstract class AtomicDesc {
    /**
     * The operation this descriptor belongs to.
     */
    lateinit var atomicOp: AtomicOp<*>

    /**
     * Prepares this descriptor for [op]; returns a failure value or null.
     */
    abstract fun tryPrepare(op: AtomicOp<*>): Any?

    /**
     * Completes this descriptor for [op] with the given [failure], null on success.
     */
    abstract fun complete(op: AtomicOp<*>, failure: Any?)
}
