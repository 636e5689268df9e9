package unnamed

/** One title on a channel's schedule and how long it airs. */
class ScheduleEntry(
    @JvmField val item: MediaItem,
    @JvmField val durationMs: Long,
)
