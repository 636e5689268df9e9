package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.SendChannel

/**
 * Watches applied snapshot changes for the readers of a snapshotFlow-like collect: each change
 * channel is signalled when a change touches a state its last read used.
 */
interface ObserverManager {
    fun stopObserving(changes: SendChannel<Any>)

    fun dispose()
}

/** The apply observer behind [ChangeReader]: one registration for all the channels it serves. */
class DefaultObserverManager : ObserverManager {
    private val readSets = HashMap<SendChannel<Any>, Set<Any>>()

    /** Channels with a read in progress: any applied change signals them. */
    private val pendingReads = HashSet<SendChannel<Any>>()

    private var handle: ObserverHandle? = Snapshot.registerApplyObserver { changed, _ ->
        val targets = synchronized(readSets) {
            readSets.filter { (_, reads) -> changed.any { it in reads } }.keys + pendingReads
        }
        for (target in targets) target.trySend(Unit)
    }

    /** From now on [changes] is signalled when a state in [reads] changes. */
    fun observe(changes: SendChannel<Any>, reads: Set<Any>) {
        synchronized(readSets) {
            readSets[changes] = reads
            pendingReads.remove(changes)
        }
    }

    /** Until [observe] is called, [changes] is signalled on any applied change. */
    fun beginRead(changes: SendChannel<Any>) {
        synchronized(readSets) { pendingReads.add(changes) }
    }

    override fun stopObserving(changes: SendChannel<Any>) {
        synchronized(readSets) {
            readSets.remove(changes)
            pendingReads.remove(changes)
        }
    }

    override fun dispose() {
        handle?.dispose()
        handle = null
    }
}

/** Reads a value in a read-observed snapshot and hands the states it read to its [manager]. */
class ChangeReader {
    @JvmField
    var manager: ObserverManager? = null

    fun <T> read(changes: SendChannel<Any>, block: () -> T): T {
        val reads = HashSet<Any>()
        (manager as? DefaultObserverManager)?.beginRead(changes)
        val snapshot = Snapshot.takeSnapshot { reads.add(it) }
        val value = try {
            snapshot.enter(block)
        } finally {
            snapshot.dispose()
        }
        (manager as? DefaultObserverManager)?.observe(changes, reads)
        return value
    }
}
