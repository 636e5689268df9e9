/*
 * Runs one stream lookup: the byte variant picks which scraper to call, and invoking the task
 * calls it on Dispatchers.IO with the stored query, slug and three numbers.
 */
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
    /** The Java callers' shape: (variant, completion, first, second, third, query, slug). */
    constructor(variant: Byte, unused: Any?, first: Int?, second: Int?, third: Int?, query: String?, slug: String?) :
        this(variant, slug, first, second, third, query)

    /** This lookup as the loader a ResultCache entry runs. */
    @Suppress("UNCHECKED_CAST")
    fun asLoader(): suspend () -> List<Any> = { invoke() as List<Any> }

    /**
     * Variant 0 calls FourKScraper, 1 calls VideoSourceScraper, and any other value calls
     * StreamingSearch. The result comes back untyped, so asLoader casts it to a list without
     * checking it.
     */
    suspend operator fun invoke(): Any? = when (variant.toInt()) {
        0 -> withContext(Dispatchers.IO) {
            FourKScraper.fetch(query, slug, firstNumber, secondNumber, thirdNumber)
        }

        1 -> withContext(Dispatchers.IO) {
            VideoSourceScraper.findStream(
                query,
                slug,
                firstNumber,
                secondNumber,
                thirdNumber,
            )
        }

        else -> withContext(Dispatchers.IO) {
            StreamingSearch.INSTANCE.findStreams(query, slug, firstNumber, secondNumber, thirdNumber)
        }
    }
}
