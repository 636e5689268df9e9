package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedLoopSuspendLambda(markerTarget: Any?, completion: Continuation<Any?>?, marker: Byte) : suspend (CoroutineScope) -> Any? {
    private val caseIndexVal: Byte = marker
    private val target: Any? = markerTarget

    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndexVal.toInt()) {
        0 -> {
            val accountRepo = target as AccountRepository
            // Never returns; delay ends it on cancellation. Each cycle takes the refresh time plus
            // 30 s.
            while (true) {
                accountRepo.refresh()
                delay(30000L)
            }
        }
        1 -> {
            val player = target as LiveState
            // Ends only through cancellation from the suspending wait. When nothing is pending,
            // this pass doesn't suspend.
            while (true) {
                player.updateSignal?.r()
                if (player.pendingUpdate != null) {
                    // wait for the next frame before applying the pending update
                    jl1.C(coroutineContext).a(t51(op1(16), 1))
                    (player.pendingUpdate as ho2?)?.d()
                }
            }
        }
        else -> {
            val node = target as gq3
            val handler: PointerInputEventHandler = node.A
            with(handler) { node.invoke() }
            Unit
        }
    }
}
