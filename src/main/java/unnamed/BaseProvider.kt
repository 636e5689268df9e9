package unnamed

/**
 * A stream provider: its name (also its id in the sets of excluded providers), whether it is on
 * by default, and the lookup that gives playable links for a movie (`isMovie`) or an episode.
 */
abstract class BaseProvider(@JvmField val name: String, @JvmField val enabled: Boolean) {
    @JvmField val id: String = name

    /** The flags of this provider's last lookup run through [SourcePolicy.fetchProviderResults] (failed when it threw). */
    @JvmField val health: FailureFlag = FailureFlag()

    abstract suspend fun fetchStreams(tmdbId: Int, season: Int?, episode: Int?, isMovie: Boolean): List<StreamLink>
}
