package unnamed

/**
 * The VOD player's check of a film's copy (PlaybackListener at the first ready state, PlaybackWatchdog
 * once playback runs): a film (not an episode) whose stream is less than half its runtime is a wrong
 * copy (a trailer, a sample) and is rejected, at most [maxRetries] times per title. The runtime is
 * the one loadRuntime put in the session's [stats] (`durationMillis`, 0 while unknown: no check).
 * A copy the user picked (a chosen subtitle/source selection) or a stream without a source name is
 * kept. [attempts] (also [count]) counts the rejections so far; [limit] = [maxRetries].
 */
class RetryPolicy(@JvmField val stats: PlaybackStats, @JvmField val maxRetries: Int) {
    @JvmField
    var attempts = 0

    var count: Int
        get() = attempts
        set(value) {
            attempts = value
        }

    val limit: Int
        get() = maxRetries

    fun shouldRetry(isMovie: Boolean, hasTitle: Boolean, currentUrl: String?, streamDuration: Long): Boolean {
        val runtime = stats.durationMillis
        return attempts < maxRetries && isMovie && !hasTitle && currentUrl != null &&
            runtime > 0L && streamDuration > 0L && streamDuration < runtime / 2
    }
}
