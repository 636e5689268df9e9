/*
 * Two suspend actions for the player screen. SubtitleLoadLambda downloads a subtitle entry's
 * lines. On success it sets track kind 3 to "Off", restores the saved delay for this media and
 * provider, and publishes the provider and lines through Compose state; on failure it only sets an
 * error message. StallWatchLambda waits 25 or 30 seconds and then, if playback is still on,
 * reports "stalled" through PlayerSupport.report.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SubtitleLoadLambda(
    private val provider: SubtitleEntry,
    private val context: Context,
    private val player: ExoPlayer,
    private val settings: SubtitleTiming,
    private val preferences: SharedPreferences,
    private val saveLanguage: Boolean,
    private val errorMessage: MutableState<String?>,
    private val queryText: MutableState<String?>,
    private val mediaKeyState: MutableState<*>,
    private val variantKeyState: MutableState<*>,
    private val selectedProvider: MutableState<SubtitleEntry?>,
    private val subtitleLines: MutableState<List<*>?>
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java half builds it in (LanguageSelectionHandler): the suspend lambda's completion last, unused. */
    constructor(
        provider: SubtitleEntry, context: Context, player: ExoPlayer, settings: SubtitleTiming, preferences: SharedPreferences, saveLanguage: Boolean,
        errorMessage: MutableState<String?>, queryText: MutableState<String?>, mediaKeyState: MutableState<*>, variantKeyState: MutableState<*>,
        selectedProvider: MutableState<SubtitleEntry?>, subtitleLines: MutableState<List<*>?>, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(provider, context, player, settings, preferences, saveLanguage, errorMessage, queryText, mediaKeyState, variantKeyState, selectedProvider, subtitleLines)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception or OutOfMemoryError from the download becomes null and is handled the same
        // way as an empty result below.
        val lines = try {
            provider.download(context) as List<*>
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: Exception) {
            null
        }
        if (lines != null && lines.isNotEmpty()) {
            TrackSelection.select(player, 3, TrackOption("Off", null, null, 0, false))
            queryText.value = ""
            // The key joins the storage key and the provider id, as "delay:<storageKey>:<id>";
            // with nothing saved the offset is set to 0.
            val savedDelay = preferences.getLong(
                "delay:${PlayerSupport.storageKey(mediaKeyState, variantKeyState)}:${provider.id}",
                0L
            )
            settings.offset.update(savedDelay)
            // The provider and the lines are stored only on success, so a failed download leaves
            // the previous subtitles in place.
            selectedProvider.value = provider
            subtitleLines.value = lines
            // The language is remembered only when saveLanguage is set, and apply() writes it
            // asynchronously.
            if (saveLanguage) {
                preferences.edit().putString("language", provider.language).apply()
            }
        } else {
            // Reached for a null download and an empty one alike.
            errorMessage.value = "Couldn't download those subtitles"
        }
    }
}

internal class StallWatchLambda(
    private val enabled: Boolean,
    private val playing: MutableState<Boolean>,
    private val streamUrl: MutableState<String?>,
    private val failure: MutableState<String?>,
    private val extendedTimeout: MutableState<Boolean>,
    private val stream: StreamDetails,
    private val controller: Any,
    private val holder: PlaybackHolder,
    private val firstValue: PlaybackValue,
    private val sessionState: MutableState<*>,
    private val reportState: MutableState<*>,
    private val secondValue: PlaybackValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Watching starts only while playing, enabled, with a stream URL and no recorded failure;
        // otherwise it returns at once.
        if (!playing.value || !enabled || streamUrl.value == null || failure.value != null) {
            return
        }
        // Waits 30 s when extendedTimeout is set, otherwise 25 s.
        delay(if (extendedTimeout.value) 30000L else 25000L)
        // Only playing is checked again after the wait, so a failure or URL change in the meantime
        // does not stop the report.
        if (playing.value) {
            PlayerSupport.report(
                stream,
                enabled,
                controller,
                holder,
                extendedTimeout,
                firstValue,
                sessionState,
                reportState,
                failure,
                secondValue,
                "stalled"
            )
        }
    }
}
