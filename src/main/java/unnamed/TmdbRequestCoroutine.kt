/*
 * Each function issues one request through TmdbApi, building the path from the given id.
 */
package unnamed

internal suspend fun fetchTmdbPersonMovies(id: Int) = TmdbApi.request("person/$id/movie_credits", emptyMap())

internal suspend fun fetchTmdbPersonCredits(id: Int) = TmdbApi.request("person/$id", emptyMap())

/**
 * Lists the company's movies, most popular first, keeping only those with at least 150 votes.
 */
internal suspend fun fetchTmdbDiscoverByCompany(id: Int) = TmdbApi.request(
    "discover/movie",
    mapOf(
        "with_companies" to "$id",
        "sort_by" to "popularity.desc",
        "vote_count.gte" to "150",
    ),
)

internal suspend fun fetchTmdbCompany(id: Int) = TmdbApi.request("company/$id", emptyMap())

internal suspend fun fetchTmdbCollection(id: Int) = TmdbApi.loadCollection(id)
