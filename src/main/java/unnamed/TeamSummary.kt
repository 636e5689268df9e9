package unnamed

/**
 * A team of a league's team list (the "Pick Your Teams" picker; EspnApi.fetchTeams builds it):
 * `id` is the followed-team key "LEAGUE:espnId" that HomeLibrary.followedTeams holds.
 */
data class TeamSummary(
    @JvmField val id: String,
    @JvmField val league: String,
    @JvmField val name: String,
    @JvmField val abbreviation: String,
    @JvmField val logoUrl: String?,
    @JvmField val colorLong: Long,
)
