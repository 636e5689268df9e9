/*
 * Extends a title's list of audio sources in two stages. First, if no vidly-prefixed source
 * exists, it merges new non-English tracks from VidlyApi and records every vidly name-to-URL pair
 * in cacheMap. Second, only if the list was empty at entry, it fetches tracks by a resolved key on
 * the IO dispatcher, appends those with unseen labels, and runs TrackSelection with the stored
 * "prefAudio" preference. The sourcesFlow state is read and reassigned at each step, so observers
 * see each merge as it happens.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class SourceLoader(
    private val movieOnly: Boolean,
    private val title: MediaItem,
    private val tmdbId: Int?,
    private val context: Context,
    private val enabledFlow: MutableState<Boolean>,
    private val sourcesFlow: MutableState<List<AudioTrack>>,
    private val seasonId: Int?,
    private val cacheMap: ConcurrentHashMap<String, String>,
    private val languageMap: ConcurrentHashMap<String, String>,
    private val selectedFlow: Episode,
    private val audioFlowHolder: MutableState<Any?>
) {
    suspend fun load() {
        if (!enabledFlow.value || movieOnly) return
        val currentNames = buildList {
            for (source in sourcesFlow.value) {
                add(source.label)
            }
        }.toString()
        // Captured before the vidly merge, so a list that started empty still reaches the full
        // lookup below even after vidly adds entries.
        val noSources = sourcesFlow.value.isEmpty()
        // A vidly-prefixed id means these tracks were already merged; a fetch failure becomes null
        // and skips this stage.
        if (sourcesFlow.value.none { it.id.startsWith("vidly:") }) {
            val vidly = runCatching {
                VidlyApi.fetchTracks(
                    title.id,
                    title.mediaType == "movie",
                    tmdbId,
                    seasonId
                )
            }.getOrNull()
            if (vidly != null) {
                val knownLabels = sourcesFlow.value
                    .filter { !it.disabled }
                    .map { it.label.lowercase(Locale.ROOT) }
                    .toSet()
                // A track is added only with a non-empty URL, a non-English language and a name
                // not matching, case-insensitively, an enabled source's label; e.g. "Hindi" is
                // skipped if "hindi" exists.
                val newTracks = vidly.tracks.filter {
                    it.url.isNotEmpty() && it.language != "en" &&
                        it.name.lowercase(Locale.ROOT) !in knownLabels
                }
                // Every track is recorded, filtered or not, and a later track with the same name
                // overwrites an earlier URL.
                for (track in vidly.tracks) {
                    cacheMap[track.name] = track.url
                }
                if (newTracks.isNotEmpty()) {
                    sourcesFlow.value = sourcesFlow.value + newTracks.map {
                        // The "vidly:" id prefix is what the check above looks for on later loads.
                        AudioTrack(0, "vidly:" + it.name, it.name, it.language, false)
                    }
                }
                newTracks.map { it.name }.toString()
                sourcesFlow.value.map { it.label }.toString()
            }
        }
        if (!noSources) return
        val key = TitleResolver.resolveKey(title)
        val fetched = withContext(Dispatchers.IO) {
            TrackLookup(key, title.mediaType, title.seasonNumber, tmdbId).invoke()
        }
        // Fetched tracks are compared in lowercase against labels present after the vidly merge.
        val existingLabels = sourcesFlow.value.map { it.label.lowercase(Locale.ROOT) }.toSet()
        if (fetched.isNotEmpty()) {
            sourcesFlow.value = sourcesFlow.value + fetched.filter {
                it.label.lowercase(Locale.ROOT) !in existingLabels
            }
        }
        // An unset preference becomes an empty string.
        val preferredAudio = context.getSharedPreferences("settings", 0).getString("prefAudio", "") ?: ""
        // coroutineScope keeps load suspended until any coroutines TrackSelection launches in this
        // scope complete.
        coroutineScope {
            TrackSelection(
                AudioDefaults.languages,
                title,
                languageMap,
                key,
                selectedFlow,
                preferredAudio,
                audioFlowHolder,
                sourcesFlow
            ).invoke(this)
        }
    }
}
