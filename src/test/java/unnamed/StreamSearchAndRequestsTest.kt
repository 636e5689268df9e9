/*
 * Runs a title's provider search, a content request and the Vidly provider against StandInServer,
 * which is started once for the class. Tests that change global settings
 * (FeatureFlags2.disabledKeys, RemoteConfig.config) save the old value first and restore it in
 * finally, so later tests see the settings unchanged.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** A title's stream search (ProviderSearchCoroutine) and the content requests (RequestStore). */
@RunWith(RobolectricTestRunner::class)
class StreamSearchAndRequestsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.start()
        }
    }

    /**
     * Builds a MediaItem with only the TMDB id, title, type and year filled in. Its id string
     * joins type and id, for example "tv-2001".
     */
    private fun item(tmdbId: Int, title: String, type: String, year: Int) = MediaItem(
        "$type-$tmdbId", title, "", "", emptyList<Any>(), null, null, null, null, null, null, tmdbId, type, null,
        emptyList<Any>(), null, null, 0L, emptyList<Any>(), year, false,
    )

    @Test
    fun aCatalogueTitlesSearchFindsTheMovieBoxStream() = runBlocking {
        val cache = ProgressCache()
        val loading = mutableStateOf(false)
        // coroutineScope returns only after every child coroutine the search launches in this
        // scope has finished, so the cache and loading flag are final when checked.
        coroutineScope {
            ProviderSearchCoroutine(
                false, cache, item(2001, "Harbor Lights", "tv", 2018), 2, 3, mutableStateOf(true), mutableStateOf<String?>("Vidy"),
                mutableStateOf(emptyList()), mutableStateOf(null), loading, mutableStateOf(emptySet()),
            ).invoke(this)
        }
        assertFalse(loading.value)
        val links = cache["MovieBox"] as List<*>
        // MovieBox links are stored under the provider's name, tallest first. The 2 and 3 passed
        // above show up in the link as "2x3".
        assertEquals(listOf(1080, 720), links.map { (it as StreamLink).height })
        assertEquals("https://api.moviebox.example/hls/tv-2001-2x3/1080.m3u8", (links[0] as StreamLink).url)
    }

    @Test
    fun aRequestIsCheckedAgainstTheSourcesAndFiled() = runBlocking {
        val previous = FeatureFlags2.disabledKeys
        try {
            // remote config turns off the sources whose sites have no stand-in
            FeatureFlags2.disabledKeys = setOf("Vidy", "Server 1", "4KHDHub", "PressPlayX")
            val account = AccountRepository(RuntimeEnvironment.getApplication())
            // A name taken from nanoTime modulo 100,000,000 keeps reruns from meeting an existing
            // account. The test expects signUp to return no error.
            assertNull(account.signUp("requester." + System.nanoTime() % 100000000L, "correct horse"))
            // a catalogue title is in a source: nothing is filed
            assertEquals(FileStatus.AlreadyHere, RequestStore.checkAndFile(item(1001, "The Long Harbor", "movie", 2019), null, null))
            // a title no source has is filed, and its status shows
            assertEquals(FileStatus.Filed, RequestStore.checkAndFile(item(999001, "Nowhere Film", "movie", 2020), null, null))
            // Status keys join type and TMDB id with a colon.
            assertEquals(mapOf("movie:999001" to "waiting"), RequestStore.statusMap.toMap())
            // Filing searched MovieBox by title, which shows in that part's request log.
            assertTrue(standin.MovieBoxPart.requests.any { it.startsWith("/search?q=Nowhere") })
        } finally {
            FeatureFlags2.disabledKeys = previous
        }
    }

    @Test
    fun theVidlyProviderFindsATitlesStream() = runBlocking {
        val previous = RemoteConfig.config
        try {
            RemoteConfig.config = org.json.JSONObject("{\"extras\":{\"vidly\":\"https://vidly.example\"}}")
            // TMDB id 2001 with 1 and 4 gives the "tv-2001-1-4" path. The base comes from the
            // "extras.vidly" config entry set just above.
            val links = VidlyStreamProvider.instance.fetchStreams(2001, 1, 4, false)
            assertEquals(listOf("https://vidly.example/hls/tv-2001-1-4/master.m3u8"), links.map { it.url })
            assertEquals(1080, links[0].height)
            // The Referer is the title's page on the same Vidly host, built from the same id,
            // season and episode.
            assertEquals("https://vidly.example/tv/2001/1/4", links[0].headers!!["Referer"])
            // an episode the show does not have has no page
            assertEquals(emptyList<StreamLink>(), VidlyStreamProvider.instance.fetchStreams(2001, 1, 40, false))
        } finally {
            RemoteConfig.config = previous
        }
    }
}
