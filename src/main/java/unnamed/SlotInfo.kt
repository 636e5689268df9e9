package unnamed

/**
 * What a channel airs at one moment ([ChannelCatalog.slotAt]): the entry's index and the entry,
 * how far into it the moment is, when it started, the entry after it and when that starts, and
 * how many whole loops have run since the calendar origin.
 */
class SlotInfo(
    @JvmField val index: Int,
    @JvmField val current: ScheduleEntry,
    @JvmField val elapsed: Long,
    @JvmField val startTime: Long,
    @JvmField val next: ScheduleEntry,
    @JvmField val nextStart: Long,
    @JvmField val rotation: Long,
)
