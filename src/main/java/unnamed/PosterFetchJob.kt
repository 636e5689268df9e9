/*
 * Fetches media details under MediaUtils.requestSemaphore and stores them in MediaUtils.cache, and
 * plays a row's reveal animation before marking the row expanded in HomeLibrary.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing as linear
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withPermit

// The row's reveal progress (0 to 1): Compose's Animatable, whose value PosterFetchJob reads as value().
private typealias ScopeHelper = Animatable<Float, AnimationVector1D>

private fun ScopeHelper.value(): Float = value

class PosterFetchJob {
    suspend operator fun invoke(
        key: PosterKey
    ) {
        // The permit covers only the fetch; a null result leaves the cache untouched.
        MediaUtils.requestSemaphore.withPermit {
            fetchMediaDetails(key.mediaId, key.mediaType)
        }
            ?.let {
                MediaUtils.cache[key.cacheKey()] = it
            }
    }

    suspend fun expandRow(t: ScopeHelper, idx: Int, h: HomeLibrary, r: MediaRow) {
        // A progress already at 1 marks the row at once, with no delay or animation.
        if (!(t.value() < 1f)) {
            h.expandedRows.add(r.id)
        } else {
            // staggered start, capped after the fourth row
            delay(90L * idx.coerceAtMost(4))

            // After the delay (index 2 waits 180 ms, index 6 waits 360 ms), progress runs linearly
            // to 1 over 550 ms, and the row is marked only once animateTo returns.
            t.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 550,
                    easing = linear
                )
            )
            h.expandedRows.add(r.id)
        }
    }
}
