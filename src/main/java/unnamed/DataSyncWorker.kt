package unnamed

import java.util.Optional
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject
import unnamed.DataSyncSources as SourceSettings

/**
 * Background tasks selected by [taskTag]: account data sync, periodic source
 * status refresh, stream prefetch for a title, and a cached channel probe.
 */
class DataSyncWorker private constructor(
    label: Byte,
    private val target: Any,
    private val playbackState: PlaybackStateHolder?
) {
    private val taskTag: Byte = label

    constructor(service: AccountRepository) : this(0, service, null)

    constructor(library: HomeLibrary) : this(1, library, null)

    constructor(item: MediaItem, playbackState: PlaybackStateHolder) : this(2, item, playbackState)

    constructor(channel: ShellViewModel) : this(3, channel, null)

    suspend fun run(): Any =
        when (taskTag.toInt()) {
            0 -> doHouseholdSync()
            1 -> doNotificationRefresh()
            2 -> doSourceWarmup()
            else -> doLastSeenTouch()
        }

    private suspend fun doHouseholdSync(): Result<Unit> {
        val service = target as AccountRepository
        // This call sits outside runCatching, so its exceptions propagate instead of becoming a
        // failed Result.
        service.fetchConfig()
        return runCatching {
            if (service.getHouseholdKeysList().isNotEmpty()) {
                service.savePendingChanges()
            }
            val response = service.request("GET", "/v1/data") as JSONObject
            val data = response.optJSONObject("data")
            // A missing data object or any version other than 1 takes this branch.
            if (data == null || data.optInt("v") != 1) {
                // Missing or unsupported server data: reset and push local state
                service.resetSyncState()
                service.savePendingChanges()
            } else {
                // mergeGuestData runs only when the mergeGuest preference is true, because &&
                // short-circuits.
                val mergedGuest = service.prefs.getBoolean("mergeGuest", false) && service.mergeGuestData(data)
                service.applyData(data)
                // optLong yields 0 when "updated" is absent, so 0 gets stored.
                service.prefs.edit().putLong("updated", response.optLong("updated")).apply()
                if (mergedGuest) {
                    service.savePendingChanges()
                }
            }
        }
    }

    /**
     * This never returns and stops only when its coroutine is cancelled.
     */
    private suspend fun doNotificationRefresh(): Nothing {
        val library = target as HomeLibrary
        val restricted = library.restricted
        while (true) {
            val sources = SourceProbe.sources(restricted) +
                (if (restricted) emptyList() else SourceProbe.extraSources)
            for (source in sources) {
                val status = if (source.requiresProbe) {
                    SourceProbe.probe(source)
                } else {
                    SourceProbe.cachedStatus(source)
                }
                // A null status leaves the previous entry for that source unchanged.
                if (status != null) {
                    library.sourceStatus[source.id] = SourceProbe.stamp(status, System.currentTimeMillis())
                }
            }
            // Each round waits 120000 ms, which is two minutes.
            delay(120000L)
        }
    }

    private suspend fun doSourceWarmup() {
        val catalogItem = target as MediaItem
        val value = catalogItem.year ?: return
        val type = catalogItem.type
        if (type == null || (type != "movie" && type != "tv")) return
        val episode: EpisodeRef?
        if (type == "tv") {
            // The tv path needs playbackState, which only the MediaItem constructor supplies. The
            // !! throws if it is absent.
            val state = playbackState!!.value ?: return
            episode = state.currentEpisode ?: return
        } else {
            episode = null
        }
        delay(800L)
        val streams = StreamFinder.find(
            value,
            catalogItem.title,
            type,
            episode?.let { seasonOf(it) },
            episode?.let { episodeOf(it) },
            catalogItem.releaseYear
        )
        val providers = SourceSettings.enabledProviders
        // Returns only after every coroutine started inside this block has finished.
        coroutineScope {
            prefetchStreams(streams, providers, catalogItem, type, episode, value)
        }
    }

    private suspend fun doLastSeenTouch() {
        val vm = target as ShellViewModel
        // The permit caps how many probes run at once.
        val info = ChannelProber.probeLimit.withPermit {
            runCatching { ChannelProber.probe(vm) }.getOrElse {
                // NoStreamException maps to null. Any other failure maps to a zero StreamInfo.
                if (it is NoStreamException) null else StreamInfo(0, 0.0)
            }
        }
        if (info == null) {
            ChannelProber.failedAt[ChannelProber.keyOf(vm)] = System.currentTimeMillis()
        }
        // Optional.empty records that no stream was found.
        ChannelProber.results[ChannelProber.keyOf(vm)] = Optional.ofNullable(info)
    }
}

// Kind 0 (household data sync) reads AccountRepository under these names: the keys waiting for
// upload, the account's preferences, and its merges of the server's data (mergeGuestData marks the
// guest's local values the server lacks for upload, applyData takes the server's values).
private fun AccountRepository.getHouseholdKeysList(): List<String> = pendingKeys.toList()

private val AccountRepository.prefs get() = accountPrefs

private fun AccountRepository.mergeGuestData(data: JSONObject): Boolean = collectPending(data)

private fun AccountRepository.applyData(data: JSONObject) = mergeRemoteData(data)

// Unsupported server data: the last sync time is forgotten, so the next sync asks for everything.
private fun AccountRepository.resetSyncState() = accountPrefs.edit().remove("updated").apply()

// Kind 1 (the app shell's xd1) is the 24/7 channels' now-playing refresh: the channels in season
// (kids' only for a simplified profile) plus the merged categories, each one's schedule (cached,
// else built as ChannelCatalog.nowPlaying does), and what airs now into HomeLibrary.nowPlaying.
private typealias SourceProbe = ChannelCatalog

private val HomeLibrary.restricted: Boolean get() = isSimplified

private val HomeLibrary.sourceStatus get() = nowPlaying

private fun ChannelCatalog.sources(kidsOnly: Boolean): List<ChannelInfo> = channels(kidsOnly)

private val ChannelCatalog.extraSources: List<ChannelInfo> get() = merged

private val ChannelInfo.requiresProbe: Boolean get() = ChannelCatalog.cachedSchedule(this) == null

private suspend fun ChannelCatalog.probe(channel: ChannelInfo): Schedule? =
    runCatching { buildSchedule(channel) }.getOrNull()?.takeIf { it.entries.isNotEmpty() }

private fun ChannelCatalog.cachedStatus(channel: ChannelInfo): Schedule? =
    cachedSchedule(channel)?.takeIf { it.entries.isNotEmpty() }

private fun ChannelCatalog.stamp(schedule: Schedule, now: Long): SlotInfo = slotAt(schedule, now)

// Kind 2 (a title's source warm-up before Play) is constructed nowhere, and the stream finder it
// asks is not in the app's code: the lookup fails (as CatalogRequest's does), so nothing is warmed.
/** Kind 2's playback state: the state of the title's current episode (null before one is chosen). */
typealias PlaybackStateHolder = androidx.compose.runtime.State<CurrentEpisode?>

/** The episode a title is on, as DataSyncWorker's kind 2 reads it (null for none). */
class CurrentEpisode(@JvmField val currentEpisode: Episode?)

private typealias EpisodeRef = Episode

private fun seasonOf(episode: Episode): Int = episode.season

private fun episodeOf(episode: Episode): Int = episode.number

private val MediaItem.type: String? get() = mediaType

private val MediaItem.releaseYear: Int? get() = year

private object StreamFinder {
    suspend fun find(id: Int, title: String, type: String, season: Int?, episode: Int?, year: Int?): List<StreamLink> =
        throw UnsupportedOperationException("no stream finder in the app's code")
}

/** Kind 2's provider choice: like its stream finder, not in the app's code. */
internal object DataSyncSources {
    val enabledProviders: Set<String> get() = throw UnsupportedOperationException("no stream finder in the app's code")
}

private fun kotlinx.coroutines.CoroutineScope.prefetchStreams(
    streams: List<StreamLink>, providers: Set<String>, item: MediaItem, type: String, episode: Episode?, id: Int,
) {
    CollectStreamsCoroutine(streams, providers, item, type, episode, id, null, 0).invoke(this, null)
}

// Kind 3 (one live feed's quality probe, constructed nowhere) is StreamRepository's measurement:
// at most extraPermits probes at once; a feed that is no stream is recorded as unavailable, any
// other failure as quality zero.
typealias ShellViewModel = FeedEntry

private typealias NoStreamException = InvalidStreamException

private typealias StreamInfo = QualityInfo

private object ChannelProber {
    val probeLimit get() = StreamRepository.extraPermits

    suspend fun probe(feed: FeedEntry): QualityInfo = StreamRepository.measureQuality(feed)

    fun keyOf(feed: FeedEntry): String = StreamRepository.getKey2(feed)

    val failedAt: MutableMap<String, Long> get() = StreamRepository.probeFailures

    val results: MutableMap<String, Optional<QualityInfo>> get() = StreamRepository.probeResults
}
