/*
 * Runs a source lookup, turns any failure other than cancellation into an empty list, and logs the
 * outcome with elapsed time and best link quality. The provider path logs only for a known
 * provider, while the Vidy path always reports to analytics and the event log.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchAndReportProvider(key: String, tag: String, config: MediaItem?, extra: String, call: ProviderRequest?, fallbackTitle: String?): List<StreamLink> {
    val startTime = SystemClock.elapsedRealtime()
    val d = SourcePolicy.providerByName(key)
    // Any Throwable other than cancellation becomes an empty list.
    val links = try { SourcePolicy.fetchProviderResults(key, config, extra, call, fallbackTitle) } catch (e: CancellationException) { throw e } catch (e: Throwable) { emptyList() }
    // Skipped when no provider matches the name; an empty result is logged only if the provider's
    // health is throttled.
    if (d != null && (links.isNotEmpty() || d.throttled)) EventLog.recordOutcome(key, links.isNotEmpty(), SystemClock.elapsedRealtime() - startTime, tag, d, false, links.maxOfOrNull { it.quality })
    return links
}

suspend fun fetchAndReportVidy(config: MediaItem, key: String, season: Int?, episode: Int?, provider: Context, tag: String, startTime: Long, mediaType: String): List<StreamLink> {
    val links = try { VidyStreamResolver.resolveCached(config.tmdbId, key, config.mediaType, season, episode, config.year, false) } catch (e: CancellationException) { throw e } catch (e: Throwable) { emptyList() }
    // The analytics report counts the source as throttled when the session gate is either
    // throttled or rate-limited.
    AnalyticsTracker.trackSourceResult(provider, "Vidy", tag, links.isNotEmpty(), VidyStreamResolver.sessionGate.throttled || VidyStreamResolver.sessionGate.rateLimited)
    // startTime comes from the caller, so the time includes work done before this call; blocked is
    // true only for an empty result before rateLimitUntil.
    EventLog.recordOutcome("Vidy", links.isNotEmpty(), SystemClock.elapsedRealtime() - startTime, mediaType, VidyStreamResolver.sessionGate, links.isEmpty() && System.currentTimeMillis() < VidyStreamResolver.rateLimitUntil, links.maxOfOrNull { it.quality })
    return links
}

/** A provider's report reads the flags of its last run ([BaseProvider.health]). */
private val BaseProvider.throttled: Boolean get() = health.throttled

/**
 * Forwards the provider's health in place of the provider itself.
 */
private fun EventLog.recordOutcome(source: String, found: Boolean, ms: Long, title: String, provider: BaseProvider, blocked: Boolean, q: Int?) =
    recordOutcome(source, found, ms, title, provider.health, blocked, q)
