package unnamed

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Semaphore

// Names MovieSearchContinuation.kt uses; that file imports them under its own names.

/**
 * The embed-page sniff's helpers (MovieSearchContinuation.fetchStreamSource, StreamExtractor's
 * resolveViaWebView twin): StreamExtractor's limit of two WebView sniffs at once, and the tallest variant of an HLS
 * playlist (StreamExtractor.getMaxResolutionHeight).
 */
object StreamProbe {
    val sniffPermits: Semaphore get() = StreamExtractor.requestLimiter

    fun detectHeight(url: String, referer: String): Int = StreamExtractor.getMaxResolutionHeight(url, referer)
}

/** A curated list of movie titles (loadCuratedList resolves each name to a TMDB movie). */
class CuratedList(@JvmField val names: List<String>)

/** An image as a painter (Coil's Image.asPainter(context)): the tree's ImagePainter. */
object ImagePainters {
    fun d(image: ImageValue, context: Context?): Painter = ImagePainter(image)
}

/** The channel a flow's values are sent into (kotlinx ProducerScope), and the shared flow collected into it. */
typealias SendScope = ProducerScope<Any?>

typealias SharedValues = MutableSharedFlow<Any?>

/** A callback run around an action (runWithCallbacks: B before, C after). */
fun interface CallbackHook {
    fun a()
}

class HookedTarget(@JvmField var B: CallbackHook? = null, @JvmField var C: CallbackHook? = null)

fun interface HookedAction {
    suspend fun a(target: HookedTarget)
}

/**
 * A holiday page's movies (the Holiday route, ColorUtils.showLabel): TMDB movies tagged with the
 * holiday's keyword (its name, e.g. "Halloween"; an id that names no holiday is its own keyword),
 * through the first commit's fetchKeywordMovies (cached under the holiday id, tagged "hol-<id>").
 */
object HolidayMovies {
    @JvmStatic
    fun nameOf(holidayId: String): String = Holidays.all.firstOrNull { it.key == holidayId }?.name ?: holidayId

    suspend fun loadInto(holidayId: String, movies: androidx.compose.runtime.MutableState<Any?>) {
        movies.value = kotlinx.coroutines.coroutineScope { fetchKeywordMovies(holidayId, listOf(nameOf(holidayId)), this) }
    }
}
