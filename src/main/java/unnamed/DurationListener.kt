/*
 * Callback pair given a duration value when something starts and again when it ends.
 */
package unnamed

interface DurationListener {
    fun onStart(during: Long)
    fun onEnd(during: Long)
}
