package unnamed

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.time.LocalDate
import org.junit.Assert.assertFalse

/** The home's row loaders, catalogue and sports, through the first commit's loaders and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeRowLoadersTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.start()
        }
    }

    @Test
    fun sportsTabHasLiveSoonChannelAndLeagueRows() = runBlocking {
        val previous = RemoteConfig.config
        try {
            RemoteConfig.config = JSONObject("{\"sports\":{\"site\":\"https://live.sports.example\"}}")
            val rows = SportsChannelLoader(this).load()
            assertEquals(
                listOf("sp-live", "sp-soon", "tv-sports-channels", "sp-nfl", "sp-nba", "sp-premier-league"),
                rows.map { it.id },
            )
            // the game under way is live; the one starting in 30 minutes is soon
            assertEquals(listOf("espn-9002:sp-live"), rows[0].items.map { (it as MediaItem).id })
            val soon = rows[1].items.single() as MediaItem
            assertEquals("espn-9001:sp-soon", soon.id)
            assertEquals("Owls at Hawks", soon.title)
            // the schedule's ESPN source is a live TV channel
            val espn = rows[2].items.single() as MediaItem
            assertEquals("livetv", espn.mediaType)
            assertEquals("ESPN", espn.title)
            // a league row puts its live game first
            assertEquals(listOf("espn-9002:sp-nba", "espn-9001:sp-nba"), rows[4].items.map { (it as MediaItem).id })
            // a followed team's games head the Sports page once each, though the live one is in two rows
            val library = HomeLibrary(HomeCatalog(this, RowStore(RuntimeEnvironment.getApplication())), TypedHolder(RuntimeEnvironment.getApplication(), "c7"), Tab.Sports, this, false)
            assertEquals(Tab.Sports, library.currentTab()) // the profile's Start tab is the tab it opens on
            library.catalog.rowsByKind[Tab.Sports] = LoadedPage(rows)
            library.followedTeams.add("NBA:104")
            val yours = library.localRows(Tab.Sports).single { it.id == "sp-yours" }
            assertEquals(listOf("pick-teams", "fav-espn-9002:sp-live"), yours.items.map { it.id })
        } finally {
            RemoteConfig.config = previous
        }
    }

    @Test
    fun teamRosterGivesItsBestFantasyPlayersAsAthleteTiles() = runBlocking {
        val tiles = TeamRosterLambda("basketball/nba", "101", "NBA").invoke(this)
        // the athlete without stats is left out; the higher fantasy average comes first
        assertEquals(listOf("ath-NBA-5001", "ath-NBA-5002"), tiles.map { it.id })
        val best = tiles[0]
        assertEquals("Jalen Brooks", best.title)
        assertEquals("athlete", best.mediaType)
        assertEquals("Riverton Hawks", best.athlete!!.teamName)
        assertTrue(best.meta, best.meta.startsWith("G \u00b7 ") && best.meta.endsWith(" FPTS/game"))
        assertEquals("Jalen Brooks plays G for the Riverton Hawks.", best.description)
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
