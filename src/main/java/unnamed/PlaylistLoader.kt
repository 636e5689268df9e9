/*
 * Resolves one playable stream for a title and hands it to the player as a live HLS item. On first
 * use it loads and prioritizes the source list. It then walks that list from the position saved in
 * progress and stops at the first source that resolves to a TileStream. The chosen step is saved
 * to progress and the URL to urlState; if nothing resolves, errorState is set instead. Last, a
 * start cue wrapping a live config and the source options is built and given to the player, which
 * is prepared after its sources are set.
 */
package unnamed

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as StateHolder
import unnamed.MediaItem as TitleInfo
import unnamed.LiveFeeds as Geometry
import unnamed.TimestampHolder as ClipRangeBuilder
import unnamed.ConfigBuilder as ProtectionBuilder
import unnamed.MetricsBuilder as PlaybackBuilder
import unnamed.SourceOptions as MediaSourceInfo
import unnamed.SourceConfig as StartCue
import unnamed.SourceExtras as ClipRange
import unnamed.zu0 as PlaybackEngine
import unnamed.LiveFeeds.EmptyList as CandidateList
import unnamed.LiveFeeds.EmptyMetadata as TileRef
import unnamed.LiveFeeds.EmptyRequest as RequestInfo

/**
 * Runs as a suspend block on a CoroutineScope, so it can be passed straight to a coroutine
 * launcher; the scope argument is not used.
 */
class PlaylistLoader(
    private val delayUnit: Int,
    private val player: ExoPlayer,
    private val sourcesState: StateHolder<List<FeedEntry>?>,
    private val context: TitleInfo,
    private val startIndex: Int,
    private val sourcesHolder: StateHolder<List<FeedEntry>?>,
    private val progress: ChipState,
    private val errorState: StateHolder<String?>,
    private val urlState: StateHolder<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var currentSources = sourcesState.value
        // Only a run that finds sourcesState empty loads sources. sourcesHolder gets the list as
        // loaded and sourcesState the prioritized one. Any failure yields an empty list, which
        // later makes the fallback eligible.
        if (currentSources == null) {
            val result = runCatching {
                Geometry.loadSources(context)
                    .also { sourcesHolder.value = it }
                    .let { StreamRepository.prioritizeStreams(startIndex, it) }
            }.getOrElse { emptyList() }
            
            currentSources = result
            sourcesState.value = currentSources
        }

        // Each source takes two steps of the saved position.
        val totalSteps = currentSources.size * 2
        val startStep = progress.get()
        
        var i = startStep
        var resolvedStream: TileStream? = null
        
        // A source that returns something else or throws moves i to the next even step, so a saved
        // odd position still tries its source once. For example, from i = 3 source 1 is tried, and
        // on failure i becomes (1 + 1) * 2 = 4, which is source 2.
        while (i < totalSteps && resolvedStream == null) {
            val result = runCatching {
                val source = currentSources[i / 2]
                Geometry.resolveSource(source)
            }.getOrNull()
            
            if (result is TileStream) {
                resolvedStream = result
            } else {
                i = (i / 2 + 1) * 2
            }
        }

        // The fallback runs only for an empty list. A non-empty list that is exhausted, or a saved
        // position past its end, goes straight to the error.
        if (resolvedStream == null && currentSources.isEmpty()) {
            val fallback = runCatching { Geometry.resolveFallback(context) }.getOrNull()
            if (fallback is TileStream) {
                resolvedStream = fallback
            }
        }

        if (resolvedStream == null) {
            errorState.value = "Stream unavailable"
            return
        }

        // When the fallback supplied the stream, i still equals the start step, so progress is
        // left unchanged.
        if (i != progress.get()) {
            progress.set(i)
        }

        urlState.value = resolvedStream.label
        // Only a start from step 0 waits, for delayUnit * 600 ms; a delayUnit of 2 gives 1200 ms.
        if (i == 0) {
            delay(delayUnit * 600L)
        }

        val metadata = ClipRangeBuilder()
        ProtectionBuilder()
        val emptyList = Collections.emptyList<Any>()
        val uri = Uri.parse(resolvedStream.url)
        // Sets a target offset of 20000 and a minimum of 10000, with both speed limits pinned at
        // 1.0. The setters write the fields named in the extension properties below.
        val config = Metrics(PlaybackBuilder().apply {
            targetOffsetMs = 20000L
            minOffsetMs = 10000L
            minPlaybackSpeed = 1.0f
            maxPlaybackSpeed = 1.0f
        }).toBuilder()

        val mediaSource = if (uri != null) {
            MediaSourceInfo(
                uri,
                "application/x-mpegURL",
                null,
                emptyList,
                CandidateList.EMPTY,
                -9223372036854775807L
            )
        } else null

        val startConfig = StartCue(
            "",
            ClipRange(metadata),
            mediaSource,
            Metrics(config),
            TileRef.EMPTY,
            RequestInfo.EMPTY
        )

        val exoPlayer = player as PlaybackEngine
        val candidate = PreferenceList.of(startConfig)
        exoPlayer.checkThread()
        // The sources are created and set before prepare() is called, and checkThread runs before
        // each of these player calls.
        val currentSlots = exoPlayer.createSources(candidate)
        exoPlayer.checkThread()
        exoPlayer.setSources(currentSlots, -1, -9223372036854775807L, true)
        exoPlayer.prepare()
    }
}

// The media3 MediaItem parts this file builds, under the stand-ins' names (import aliases
// above): ClippingConfiguration.Builder = TimestampHolder, DrmConfiguration.Builder = ConfigBuilder,
// LiveConfiguration(.Builder) = Metrics(Builder), LocalConfiguration = SourceOptions, MediaItem =
// SourceConfig, ClippingProperties = SourceExtras, ImmutableList.of()/MediaMetadata.EMPTY/
// RequestMetadata.EMPTY = LiveFeeds' Empty* holders; the player is the stand-in zu0 (NAMES).

/** LiveConfiguration.Builder's setters under their media3 names (MetricsBuilder's fields). */
private var PlaybackBuilder.targetOffsetMs: Long
    get() = timeUs
    set(value) { timeUs = value }
private var PlaybackBuilder.minOffsetMs: Long
    get() = durationUs
    set(value) { durationUs = value }
private var PlaybackBuilder.minPlaybackSpeed: Float
    get() = volume
    set(value) { volume = value }
private var PlaybackBuilder.maxPlaybackSpeed: Float
    get() = speed
    set(value) { speed = value }

/** The URL state's value for a resolved stream: its URL. */
private val TileStream.label: String get() = url
