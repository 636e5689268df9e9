package unnamed

/**
 * One TMDB request about a person or a company, run through [CollectionRepository.runWithMutex]:
 * kind 0 a person's movie credits, 1 the person, 2 the company's movies, 3 the company, any other
 * the collection [id]. [completion] is the decompiled lambda's continuation slot and is not used.
 */
class RequestBlock(
    private val id: Int,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> fetchTmdbPersonMovies(id)
        1 -> fetchTmdbPersonCredits(id)
        2 -> fetchTmdbDiscoverByCompany(id)
        3 -> fetchTmdbCompany(id)
        else -> fetchTmdbCollection(id)
    }
}
