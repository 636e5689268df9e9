/*
 * Runs the stored suspend function on a value and emits the result to a collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendInvokeWrapper<T, R>(private val latestFlowItem: suspend (T) -> R) {
    suspend operator fun invoke(collector: FlowCollector<R>, value: T) = collector.emit(latestFlowItem(value))
}
