/*
 * Records up to n context elements with their saved values, then restores them all in reverse push
 * order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

/**
 * Holds context elements together with their saved values so they can be restored later.
 */
class ResumeBuffer(@JvmField val context: CoroutineContext, n: Int) {
    private val values = arrayOfNulls<Any>(n)
    private val elements = arrayOfNulls<ContextStateElement<Any>>(n)

    /** current size of elements list */
    private var size: Int = 0

    /**
     * Writes at index size, so more than n pushes overflow the arrays.
     */
    fun push(element: ContextStateElement<*>, value: Any?) {
        values[size] = value
        @Suppress("UNCHECKED_CAST")
        elements[size] = element as ContextStateElement<Any>
        size++
    }


    /**
     * Restores every element with its saved value, the last one first.
     */
    fun resumeAll(context: CoroutineContext) {
        // Walks all n slots, not just size, so it expects exactly n pushes; an empty slot fails
        // the !! check.
        for (i in elements.indices.reversed()) {
            val element = elements[i]!!
            element.restoreState(context, values[i])
        }
    }
}
