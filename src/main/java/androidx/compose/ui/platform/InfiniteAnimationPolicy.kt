package androidx.compose.ui.platform

import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context element that animation-core (served) asks before it runs an infinite
 * animation; Compose UI is the project's own, so it is written here under its own name. Without
 * the element in the context infinite animations run as they are.
 */
interface InfiniteAnimationPolicy : CoroutineContext.Element {
    suspend fun <R> onInfiniteOperation(block: suspend () -> R): R

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<InfiniteAnimationPolicy>
}
