/*
 * Resolves an IMDb id for a title and publishes it, then downloads subtitles in the user's saved
 * languages on the IO dispatcher into resultState. When that yields nothing and no episode is
 * given, it falls back to a title-and-year search and publishes each match as a category whose
 * loading is deferred to a lambda.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SubtitleSearch as SubtitleParser

class SubtitleCategoryLoader(
    private val skipLoad: Boolean,
    private val context: Context,
    private val languageInfo: Episode?,
    private val source: MediaItem,
    private val subtitleState: MutableState<String?>,
    private val seasonNumber: Int?,
    private val episodeNumber: Int?,
    private val resultState: MutableState<List<SubtitleResult>>,
    private val categoriesState: MutableState<List<SubtitleCategory>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (skipLoad) return

        // Episodes resolve the id through their show id and other items through their details; any
        // exception leaves the id null.
        val imdbId = runCatching {
            if (languageInfo == null) {
                CollectionRepository.fetchDetails(source)?.imdbId
            } else {
                CollectionRepository.fetchImdbId(languageInfo.showId)
            }
        }.getOrNull()
        subtitleState.value = imdbId

        val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val savedLanguages = prefs.getString("prefSubtitle", "") ?: ""

        val results = if (imdbId != null) {
            val languages = PreferenceLists.parse(savedLanguages).filter { it.isNotBlank() }
            withContext(Dispatchers.IO) {
                SubtitleParser.downloadSubtitle(
                    imdbId = imdbId,
                    season = seasonNumber,
                    episode = episodeNumber,
                    languages = languages,
                )
            }
        } else {
            null
        }
        // With no id the download is skipped and resultState becomes empty; an exception from the
        // download itself is not caught here.
        resultState.value = results ?: emptyList()

        if (resultState.value.isNotEmpty() || languageInfo != null) return

        val matches = runCatching {
            val searchTerm = CollectionRepository.fetchSearchTerm(source)
            withContext(Dispatchers.IO) {
                SubtitleParser.parseSearchResults(searchTerm, source.year)
            }
        }.getOrDefault(emptyList())
        categoriesState.value = matches.map { match ->
            SubtitleCategory(match.name, match.id, "SubtitleCat", match.id) {
                SubtitleParser.loadCategory(match)
            }
        }
    }
}
