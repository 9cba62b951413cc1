/*
 * Reusable function object that packs its two arguments, nulls included, into a Pair.
 */
package unnamed

/**
 * Singleton object to represent a lambda function to create a [Pair] instance from
 * two elements.
 */
object PairCreator : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(e1: Any?, e2: Any?): Pair<Any?, Any?> = e1 to e2
}
