/*
 * Fixed-size segment of atomic slots that keeps its place in a linked chain through the Segment
 * base class. Callers address slots by index and can read, write, swap or compare-and-set them.
 * The slot count comes from SemaphoreSegmentSupport.slotCount() for both the array and size.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    Segment<SemaphoreSegment>(id, prev, pointers) {
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray<Any?>(SemaphoreSegmentSupport.slotCount())
    override val size: Int
        get() = SemaphoreSegmentSupport.slotCount()

    /**
     * Writes the taken symbol into the slot before calling the base cleanPrev.
     */
    fun initSlot(index: Int) {
        val symbol: Symbol = SemaphoreSegmentSupport.takenSymbol()
        slots.set(index, symbol)

        this.cleanPrev()
    }

    fun getSlot(index: Int): Any? {
        return slots.get(index)
    }

    fun getAndSetSlot(index: Int, value: Any?): Any? {
        return slots.getAndSet(index, value)
    }

    /**
     * Compares by reference, and returns false without writing when the slot no longer holds the
     * expected value.
     */
    fun compareAndSetSlot(index: Int, expected: Any?, value: Any?): Boolean {
        return slots.compareAndSet(index, expected, value)
    }

    fun setSlot(index: Int, value: Any?) {
        slots.set(index, value)
    }

    override fun toString(): String {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + this.hashCode() + "]"
    }
}
