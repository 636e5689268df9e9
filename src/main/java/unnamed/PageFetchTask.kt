package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageFetchTask(
    val variant: Byte,
    val slug: String?,
    val firstNumber: Int?,
    val secondNumber: Int?,
    val thirdNumber: Int?,
    val query: String?,
) {
    /**
     * Variant 0 selects FourKScraper, 1 selects VideoSourceScraper and any other value
     * TertiaryScraper. Every branch runs on the IO dispatcher.
     */
    suspend operator fun invoke(): Any? = when (variant.toInt()) {
        0 -> withContext(Dispatchers.IO) {
            // FourKScraper takes its arguments in a different order from the other two scrapers.
            FourKScraper.fetchCached(slug, query, thirdNumber, firstNumber, secondNumber)
        }

        1 -> withContext(Dispatchers.IO) {
            VideoSourceScraper.cachedRequest(
                name = query,
                type = slug,
                tmdbId = firstNumber,
                season = secondNumber,
                episode = thirdNumber,
            )
        }

        else -> withContext(Dispatchers.IO) {
            TertiaryScraper.fetchCached(name = query, type = slug, tmdbId = firstNumber, season = secondNumber, episode = thirdNumber)
        }
    }
}
