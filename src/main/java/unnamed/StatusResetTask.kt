package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class StatusResetTask(
    val state: MutableState<Any?>,
) : e41 {
    /**
     * Which reset runs when the task is started as a LaunchedEffect block (the R8-merged block's
     * kind). LibraryScreen's kinds 0 (Clear History armed) and 1 (Delete list armed) both disarm the
     * confirmation: hideAfterLongDelay.
     */
    var kind: Byte = 0

    /** The merged block's constructor as Java builds it: (state, completion, kind); completion is unused. */
    constructor(state: MutableState<Any?>, completion: Continuation<*>?, kind: Byte) : this(state) {
        this.kind = kind
    }

    /** Started by LaunchedEffect as `suspend CoroutineScope.() -> Unit`: (scope, continuation). */
    override fun h(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    private suspend fun run() {
        hideAfterLongDelay()
    }

    suspend fun hideAfterLongDelay() {
        // The cell must hold a Boolean here; any other value makes the cast throw.
        if (state.value as Boolean) {
            delay(3000)
            state.value = false
        }
    }

    suspend fun showAfterShortDelay() {
        delay(600)
        state.value = true
    }

    suspend fun clearLoadingAfterDelay() {
        if (state.value as String? != null) {
            val value = state.value as String?
            if (value == null || !value.startsWith("Loading ")) {
                delay(4500)
                state.value = null
            }
        }
    }

    suspend fun clearAfterMediumDelay() {
        delay(350)
        state.value = null
    }

    suspend fun clearAfterDelay() {
        if (state.value != null) {
            delay(2000)
            state.value = null
        }
    }

    suspend fun showAfterMediumDelay() {
        delay(1500)
        state.value = true
    }

    suspend fun clearIfSet() {
        if (state.value != null) {
            state.value = null
        }
    }

    suspend fun flashThenHide() {
        // This sets true at once and false after 3.5 seconds, whatever the earlier value was.
        state.value = true
        delay(3500)
        state.value = false
    }
}
