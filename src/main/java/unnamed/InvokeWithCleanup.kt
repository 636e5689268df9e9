package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class InvokeWithCleanup(
    private val owner: PlaybackStateHolder,
    private val factory: MutatorMutex,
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
    private fun MutatorMutex.release(candidate: PendingToken) {
        val current = ref
        // A failed compareAndSet is retried only while the slot still holds this token; a token
        // another caller put there is left alone.
        while (!current.compareAndSet(candidate, null) && current.get() === candidate) {
        }
    }
}

// The block's receiver, as the caller passes it.
internal typealias CoroutineContext3 = Any?

/**
 * Compose foundation's MutatorMutex: one mutation at a time. [register] makes a new mutation the
 * current one ([ref]) and cancels the one it interrupts; the block then runs under [lock].
 */
class MutatorMutex {
    val ref = java.util.concurrent.atomic.AtomicReference<PendingToken?>(null)
    val lock = kotlinx.coroutines.sync.Mutex()

    fun register(token: PendingToken) {
        while (true) {
            val current = ref.get()
            if (ref.compareAndSet(current, token)) {
                current?.cancel()
                return
            }
        }
    }
}

/** A running mutation (MutatorMutex's Mutator): who asked for it and the job to cancel when it is interrupted. */
class PendingToken(val owner: Any?, val job: Job) {
    fun cancel() = job.cancel(java.util.concurrent.CancellationException("Mutation interrupted"))
}
