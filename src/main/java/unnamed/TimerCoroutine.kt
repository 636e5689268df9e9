package unnamed

suspend fun runTimer(clock: ProbeWorkerClock, reverse: Boolean, duration: Long) {
    val scroller = clock.scroller
    if (!reverse) {
        // reverse swaps the arguments, running from duration down to 0.
        scroller.dispatchPostScroll(0, duration)
    } else {
        scroller.dispatchPostScroll(duration, 0)
    }
}

/** What runTimer drives: the nested scroll dispatcher it hands the post-fling to. */
class ProbeWorkerClock(val scroller: NestedScrollDispatcher)
