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
        // Kinds 1 (a per-frame pending-update loop) and 2 (a pointer-input handler run) copy Compose
        // internals no tree class carries; nothing constructs them.
        else -> throw UnsupportedOperationException()
    }
}
