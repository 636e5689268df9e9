package unnamed

/** A 24/7 channel's loop: its entries in airing order ([ChannelCatalog.slotAt] loops it). */
class Schedule(
    @JvmField val channel: ChannelInfo,
    @JvmField val entries: List<ScheduleEntry>,
) {
    /** The length of one pass through the loop. */
    @JvmField
    val totalMs: Long = entries.sumOf { it.durationMs }
}
