package unnamed

/**
 * StreamexChecker's lookup ("Streamex") as RequestStore.kt calls it (imported there under that
 * name): the links StreamExLinkFetcher finds for the title (year within one) or episode.
 */
object SuspendStreamexChecker {
    suspend fun check(title: String, isMovie: Boolean, year: Int?, season: Int?, episode: Int?): List<StreamLink> =
        StreamExLinkFetcher(season, episode, year, title, isMovie).fetch()
}
