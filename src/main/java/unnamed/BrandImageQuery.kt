package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The discover query of one brand row ([BrandImageLoader]): kind 0 its movies, 1 its series, as
 * [DiscoverListLoader] loads them. [completion] is the decompiled lambda's continuation slot.
 */
class BrandImageQuery(
    private val params: Map<*, *>,
    private val key: String,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        DiscoverListLoader(params as Map<String, String>, key, kind.toByte()).load()
}
