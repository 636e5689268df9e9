/*
 * Wraps a Compose state and the scope's coroutine context in MutableFlowState for target.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun forwardEmit(scope: CoroutineScope, state: MutableState<Any?>, target: suspend (MutableFlowState<Any?>) -> Unit) {
    target(MutableFlowState(state, scope.coroutineContext))
}
