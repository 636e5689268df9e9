package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    var dispatchScope: CoroutineScope? = null
    var scopeProvider: ClickAction = ScopeProvider(this)

    /**
     * Logs an error and returns null when the provider has no scope.
     */
    fun requireCoroutineScope(): CoroutineScope? {
        return (scopeProvider.scope() ?: run {
            ErrorLog.error(
                "in order to access nested coroutine " +
                        "scope you need to attach dispatcher" +
                        " to the `Modifier.nestedScroll` first."
            )
            null
        })
    }

    var parent: NestedScrollNode? = null
    var child: NestedScrollNode? = null

    /**
     * Unlike dispatchPostScroll, there is no child fallback here.
     */
    suspend fun dispatchPreFling(
        available: Long
    ): c64 {
        // Without a parent delegate this yields c64(0L).
        return parent?.delegate()?.dispatchPreFling(available) ?: c64(0L)
    }

    suspend fun dispatchPostScroll(
        consumed: Long,
        available: Long
    ): c64 {
        // falls back to child when parent has no delegate
        return if (parent?.delegate() != null) (
            parent?.delegate()?.dispatchPostScroll(consumed, available) ?: c64(0L)
        ) else (
            child?.dispatchPostScroll(consumed, available) ?: c64(0L)
        )
    }
}

/** Gives the coroutine scope nested scrolling dispatches in, or null before it is attached. */
fun interface NestedScopeProvider {
    fun scope(): CoroutineScope?
}

/** The dispatcher's default scope provider: the scope the attached node set on it. */
fun ScopeProvider(dispatcher: NestedScrollDispatcher): NestedScopeProvider = NestedScopeProvider { dispatcher.dispatchScope }

// The other files that name a ClickAction mean a Function0; this one's is the scope provider.
private typealias ClickAction = NestedScopeProvider

/** Compose's Velocity as a boxed value: x and y as floats in the two halves of [packed]. */
class c64(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is c64 && other.packed == packed

    override fun hashCode() = packed.hashCode()
}

/** A nested-scroll participant's fling callbacks (NestedScrollConnection's onPreFling/onPostFling; velocities packed). */
interface NestedFlingConnection {
    suspend fun dispatchPreFling(available: Long): c64

    suspend fun dispatchPostScroll(consumed: Long, available: Long): c64
}

/** The connection a nested scroll node delegates to: the node itself where it is one, else none. */
fun NestedScrollNode.delegate(): NestedFlingConnection? = this as? NestedFlingConnection

/** The node's post-fling through its connection; nothing consumed without one. */
suspend fun NestedScrollNode.dispatchPostScroll(consumed: Long, available: Long): c64 =
    delegate()?.dispatchPostScroll(consumed, available) ?: c64(0L)
