package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/*
 * The names CacheWarmer.kt's CachedProviderFetch reads on ProviderRegistry (a cached lookup of a
 * provider group: its outcome flags, its cache of CacheEntry(timestamp, links), the group of
 * providers a name belongs to and one provider's fetch by languages, flag, season and episode),
 * and OverlayAnimationJob.kt's.
 */

/** A group of providers: the names tried in order until one gives links. */
class ProviderGroup(val providerNames: List<String>)

private val groupFetchFlags = FailureFlag()

private val groupFetchCache = ConcurrentHashMap<String, CacheEntry>()

/** The cached group lookup's outcome flags. */
val ProviderRegistry.stats: FailureFlag get() = groupFetchFlags

/** The cached group lookup's entries by name, languages, flag, season and episode. */
val ProviderRegistry.cache: ConcurrentHashMap<String, CacheEntry> get() = groupFetchCache

/** A lookup starts with its outcome flags cleared (as AniWorld's cached search does). */
fun FailureFlag.recordRequest() = reset()

/**
 * The provider group of [name]. The groups are in no first-commit file and nothing runs
 * CachedProviderFetch, so what they hold is unknown: it throws, which the lookup records as failed.
 */
@Suppress("UNUSED_PARAMETER")
fun ProviderRegistry.findGroup(name: String): ProviderGroup? =
    throw UnsupportedOperationException("ProviderRegistry.findGroup: no caller, meaning unknown")

/** One provider's links for the languages, flag, season and episode (unknown, as [findGroup]). */
@Suppress("UNUSED_PARAMETER")
suspend fun ProviderRegistry.fetchFromProvider(providerName: String, languages: List<String>, flag: Boolean, season: Int?, episode: Int?): List<Any?> =
    throw UnsupportedOperationException("ProviderRegistry.fetchFromProvider: no caller, meaning unknown")

/** Where OverlayAnimationJob animates: the UI thread (the caller's frame clock stays in the context). */
val ReaderModule: CoroutineContext get() = Dispatchers.Main

/**
 * OverlayAnimationJob's animation of three overlay values by a flag and a float. Its body is in
 * no first-commit file and nothing runs OverlayAnimationJob, so what it animates is unknown: it throws.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun animateOverlayElements(flag: Boolean, first: Backoff, second: Backoff, third: Backoff, value: Float): Unit =
    throw UnsupportedOperationException("animateOverlayElements: no caller, meaning unknown")
