package unnamed

/**
 * Where a pointer input handler waits for events (Compose's AwaitPointerEventScope): `collect(pass)`
 * suspends until the next pointer event reaches this handler in `pass` and returns it (the
 * platform's android.view.MotionEvent).
 */
interface PointerEventScope {
    suspend fun collect(pass: SuspendState): Any?
}
