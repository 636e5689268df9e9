package unnamed

/*
 * The frame loop of TimedEmitCoroutine's kind 0: it reads the first frame's time, then on every
 * frame hands its target the time elapsed since then.
 */

/** What the frame loop drives: told, on each frame, the nanoseconds since the loop's first frame. */
fun interface FrameTarget {
    fun onFrame(elapsedNanos: Long)
}

/** The frame block of the loop (kind 1): tells [target] the frame's time less [startTime]. */
class FrameTickHandler(private val startTime: Long, private val target: FrameTarget, private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        target.onFrame(frameTimeNanos - startTime)
    }
}

/** The frame block that gives the frame's time itself (kind 27): the loop's start. */
class FrameTimeReader(private val kind: Int) : (Long) -> Long {
    override fun invoke(frameTimeNanos: Long): Long = frameTimeNanos
}
