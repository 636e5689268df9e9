package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DelayedFetch(
    private val kind: Byte,
    private val target: Any,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 0 passes the value to the child's pre-fling; any other kind runs a backoff
        // animation with the spring spec.
        if (kind.toInt() == 0) {
            val fling = (target as Identity).child
            fling.dispatchPreFling(delayMillis)
            return Unit
        } else {
            val backoff = target as Backoff
            val vector = FloatVector(delayMillis)
            Backoff.run(backoff, vector, ColorsKt.springSpec)
            return Unit
        }
    }
}
