/*
 * SharedFlow wrapper that passes the source's replay cache through and wraps each collector in an
 * ActionCollector that carries the action.
 */
package unnamed

internal class TransformedFlow<out T>(
    private val sharedFlow: SharedFlow<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : SharedFlow<T> {
  override val replayCache: List<T> get() = sharedFlow.replayCache
  override suspend fun collect(collector: FlowCollector<T>) {
    sharedFlow.collect(ActionCollector(collector, action))
  }
}
