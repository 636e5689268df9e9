package unnamed

import java.util.Optional
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withPermit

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
            val response = service.request("GET", "/v1/data")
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
