package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class InvokeWithCleanup(
    private val owner: PlaybackStateHolder,
    private val factory: SlotFactory,
    private val source: SuspendTaskLambda,
    private val contextArg: CoroutineContext3,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job] as Job
        val pending = PendingToken(owner, job)

        val holder = factory
        holder.register(pending)
        val lock = holder.lock
        lock.lock()

        try {
            // The inner finally clears the slot before the outer one unlocks, so the token is gone
            // before the lock is released, even when source throws.
            try {
                return source(contextArg)
            } finally {
                holder.release(pending)
            }
        } finally {
            lock.unlock(null)
        }
    }

    // Clears the current slot only while it still holds [candidate].
    private fun SlotFactory.release(candidate: PendingToken) {
        val current = ref
        // A failed compareAndSet is retried only while the slot still holds this token; a token
        // another caller put there is left alone.
        while (!current.compareAndSet(candidate, null) && current.get() === candidate) {
        }
    }
}
