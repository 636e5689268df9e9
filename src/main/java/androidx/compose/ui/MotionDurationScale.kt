package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context element that scales animation durations. animation-core (served) reads it
 * from the context of every running animation; it lives in Compose UI, which is the project's own,
 * so it is written here under its own name. No element in the context means a scale of 1.
 */
interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
