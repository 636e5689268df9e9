package unnamed

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** cat8's catalogue and sports jobs, through the first commit's loaders and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class Cat8JobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.start()
        }
    }

    @Test
    fun cachedListLoaderDiscoversFilteredMoviesThenServesThemFromCache() = runBlocking {
        val loader = CachedListLoader(1, 2019, 2022, 1000, listOf(28), false)
        val first = loader.load()
        // action movies of 2019-2022 with at least 1000 votes
        assertEquals(setOf("Starfall Run", "Cape and Cowl", "Cape and Cowl Returns"), first.map { it.title }.toSet())
        assertFalse(PageFetcher.backoff.servedFromCache)
        assertEquals(first, loader.load())
        assertTrue(PageFetcher.backoff.servedFromCache)
    }

    @Test
    fun sourceLookupGivesARowsUpcomingReleasesSoonestFirst() = runBlocking {
        val result = SourceLookup.lookupMovie(CatalogRow("cal-movies", "Coming Soon", "movies"), "tv")
        assertTrue(result.isSuccess)
        // a movie category asks for movies; the stand-in catalogue may have none left to come out
        result.getOrNull()?.let { row ->
            assertEquals("cal-movies", row.id)
            assertTrue(row.items.all { it.mediaType == "movie" && (it.year ?: 0) >= LocalDate.now().year })
            assertEquals(row.items.map { it.year }.sortedBy { it }, row.items.map { it.year })
        }
        // from a given day on, soonest first
        val since2025 = CollectionRepository.fetchReleaseCalendar(
            CatalogRow("cal-movies", "Coming Soon", "movies"), "movie", mapOf("primary_release_date.gte" to "2025-01-01"),
        )!!
        assertEquals(listOf("Tiny Giants", "Midwinter Heist", "Undertow"), since2025.items.map { it.title })
    }

    @Test
    fun followedTeamsGetTheirRosterPlayers() = runBlocking {
        // the first commit's roster ranking: the athlete without stats is left out; an unknown league gives nothing
        val tiles = TrendingLoader.load(listOf("NBA:101", "XFL:1"))
        assertEquals(listOf("ath-NBA-5001", "ath-NBA-5002"), tiles.map { it.id })
        assertEquals("athlete", tiles[0].mediaType)
    }

    @Test
    fun becauseYouWatchedRowLeavesOutDislikedTitles() = runBlocking {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        val library = HomeLibrary(HomeCatalog(scope, RowStore(context)), TypedHolder(context, "c8"), Tab.Home, scope, false)
        val seed = CollectionRepository.fetchItem("movie", 1002)!!
        val recs = CollectionRepository.fetchRecommendations(seed)
        assertTrue(recs.size > 1)
        library.rate(-1, recs[0])
        library.addBecauseYouWatchedRow(seed, false)
        val row = library.rowsByItem[seed.title]!!
        assertEquals("byw-" + seed.id, row.id)
        assertEquals("Because you watched Starfall Run", row.title)
        assertEquals(recs.drop(1).map { it.id }, row.items.map { it.id })
    }
}
