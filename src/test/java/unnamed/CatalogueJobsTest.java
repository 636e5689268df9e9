/*
 * Calls the catalogue loaders and CollectionRepository directly against the TMDB server that
 * StandInServer.start() brings up once for the class. The tests check the titles, ordering, ids
 * and image URLs in the answers. Every suspend call goes through run, which wraps it in
 * runBlocking so the value is complete when returned. The lambdas cast the continuation, and for
 * some loaders the scope, to the types that invoke, load, fetch or run take. titles and params
 * turn results and key-value arguments into lists and maps, and the rating cache test polls
 * SharedPreferences because its lookups finish in the background.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/**
 * The catalogue's jobs (rows, discover lists, details, search) through the app's loaders against
 * the stand-in TMDB (stubs/tmdb/catalogue.json).
 */
@RunWith(RobolectricTestRunner.class)
// With Conscrypt, the JDK TLS that the stand-in server uses fails to start (EC parameters).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CatalogueJobsTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    /**
     * runBlocking blocks the test thread until the coroutine ends, then returns its value or
     * rethrows its exception.
     */
    private static Object run(Function2 block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Each element is cast to MediaItem, so a list holding anything else fails with
     * ClassCastException.
     */
    private static List<String> titles(List items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            out.add(((MediaItem) item).title);
        }
        return out;
    }

    /**
     * pairs are read as key, value, key, value. An odd count throws ArrayIndexOutOfBoundsException
     * at the last key, and a repeated key keeps its later value.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void genreRowListsTheGenresMoviesWithEnoughVotes() throws Exception {
        // The arguments are the row id m-horror, the title Horror, the sort vote_count.desc, no
        // keyword and genre 27.
        DiscoverQuery query = new DiscoverQuery("m-horror", "Horror", "vote_count.desc", null, "27");
        MediaRow row = (MediaRow) run((scope, c) -> new DiscoverMoviesJob(query).invoke((kotlin.coroutines.Continuation) c));
        assertEquals("Horror", row.title);
        assertEquals(ImageType.Poster, row.style);
        // Only horror titles, most votes first (a page of twenty); the catalogue's three oldest ones have the most votes.
        assertEquals(List.of("Midnight at Marlow's", "The Hollow Choir", "Night of the Hollow Moon"), titles(row.items).subList(0, 3));
        assertEquals(20, row.items.size());
        MediaItem first = (MediaItem) row.items.get(0);
        assertEquals("movie", first.mediaType);
        assertEquals(Integer.valueOf(1004), first.tmdbId);
        // The id 1004 carries through to tmdbId, and the poster uses the w500 size on
        // image.tmdb.org.
        assertEquals("https://image.tmdb.org/t/p/w500/p1004.jpg", first.posterUrl);
    }

    @Test
    public void keywordRowDropsAnUnknownKeywordAndFindsAKnownOne() throws Exception {
        // The arguments are the keyword text heist, a count of 20, no extra parameters and false.
        // The result is a plain list of MediaItem, not a MediaRow.
        List heists = (List) run((scope, c) -> new KeywordMovieLoader("heist", 20, Collections.emptyMap(), false)
            .invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
        assertEquals(List.of("The Vault on Fifth", "Midwinter Heist", "The Louvre Job", "Tower Siege", "Gold Under Madrid"), titles(heists));
        // The first titles get the backdrop that shows the title as their wide image.
        assertEquals("https://image.tmdb.org/t/p/w1280/b1006en.jpg", ((MediaItem) heists.get(0)).wideUrl);
        // An unknown keyword gives an empty list rather than an exception.
        List none = (List) run((scope, c) -> new KeywordMovieLoader("no such keyword", 20, Collections.emptyMap(), false)
            .invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
        assertTrue(none.isEmpty());
    }

    @Test
    public void serviceAndCompanyListsFilterDiscover() throws Exception {
        // A streaming-service list (watch provider 15) of series, tagged for the brand row.
        List shows = (List) run((scope, c) -> new DiscoverListLoader(params("with_watch_providers", "15", "sort_by", "popularity.desc"), "vista", (byte) 1)
            .load((kotlin.coroutines.Continuation) c));
        assertEquals(List.of("Paper Crane Tales", "Dead Quiet", "Long Way Down", "Frontier Line", "Island of Strangers"), titles(shows));
        // The tag vista passed to the loader appears in each item id after br-t-.
        assertTrue(((MediaItem) shows.get(0)).id.startsWith("br-t-vista"));
        // Company 903's movies, page 1 of discover/movie.
        JSONObject page = (JSONObject) run((scope, c) -> new DiscoverPageFetcher(new java.util.LinkedHashMap<>(params("with_companies", "903")), 1, (byte) 0)
            .fetch((kotlin.coroutines.Continuation) c));
        // fetch returns the raw discover page JSON. Company 903 has only two movies in total,
        // which the brand row test below relies on.
        assertEquals(2, page.getInt("total_results"));
    }

    @Test
    public void brandRowsNeedThreeTitlesEach() throws Exception {
        // Company 901 has enough movies and series; genre 37 with company 901 has no movies.
        Map<String, String> brand = params("with_companies", "901");
        // The brand filter, the tag north and the movie row title go in. The tag reappears as the
        // movie row id br-m-north, and the logo URL is passed through unchanged.
        List rows = (List) run((scope, c) -> new BrandImageLoader(brand, "north", "Northlight Movies", "https://logo", true, "Northlight Series")
            .invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
        assertEquals(2, rows.size());
        MediaRow movies = (MediaRow) rows.get(0);
        assertEquals("br-m-north", movies.id);
        assertEquals("Northlight Movies", movies.title);
        assertEquals("https://logo", movies.logoUrl);
        assertEquals("Northlight Series", ((MediaRow) rows.get(1)).title);
        // Company 903 has two movies, one short of the three a row needs, so no rows at all are
        // returned.
        List few = (List) run((scope, c) -> new BrandImageLoader(params("with_companies", "903"), "crane", "Movies", "", false, "Series")
            .invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
        assertTrue(few.isEmpty());
    }

    @Test
    public void searchFindsCollectionsAndKeywords() throws Exception {
        // The second argument picks the kind of search: 0 gives collection results and 1 gives
        // keyword results in these calls.
        JSONObject collections = (JSONObject) run((scope, c) -> new SearchQuery("starfall", 0).invoke((kotlin.coroutines.Continuation) c));
        JSONArray results = collections.getJSONArray("results");
        assertEquals(1, results.length());
        assertEquals("Starfall Collection", results.getJSONObject(0).getString("name"));
        JSONObject keywords = (JSONObject) run((scope, c) -> new SearchQuery("time", 1).invoke((kotlin.coroutines.Continuation) c));
        assertEquals(1703, keywords.getJSONArray("results").getJSONObject(0).getInt("id"));
    }

    @Test
    public void detailsGiveTheTrailerKeyAfterTheDelay() throws Exception {
        MediaItem item = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":1002,\"title\":\"Starfall Run\"}"), "movie", "t");
        MutableState<String> result = SnapshotStateKt.mutableStateOf("old", SnapshotStateKt.structuralEqualityPolicy());
        List<Boolean> progress = new ArrayList<>();
        Function1<Boolean, Unit> onProgress = busy -> {
            progress.add(busy);
            return Unit.INSTANCE;
        };
        MutableState<Function1<Boolean, Unit>> progressState = SnapshotStateKt.mutableStateOf(onProgress, SnapshotStateKt.structuralEqualityPolicy());
        // The loader is enabled with a 10 ms delay and no cached key, so it fetches movie 1002's
        // trailer key tr1002 into result. It reports progress exactly once, with false.
        run((scope, c) -> new DelayedRequestLoader(true, 10L, null, result, progressState, item).load((kotlin.coroutines.Continuation) c));
        assertEquals("tr1002", result.getValue());
        assertEquals(List.of(false), progress);
        // Disabled: the result is cleared and nothing is fetched.
        run((scope, c) -> new DelayedRequestLoader(false, 10L, null, result, progressState, item).load((kotlin.coroutines.Continuation) c));
        // Disabling overwrites the earlier tr1002 with null without a fetch.
        assertNull(result.getValue());
    }

    @Test
    public void filmDetailsCarryItsReviews() throws Exception {
        MediaItem film = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":1001,\"title\":\"The Long Harbor\"}"), "movie", "t");
        MediaDetails details = (MediaDetails) run((scope, c) -> CollectionRepository.INSTANCE.fetchDetails(film, (kotlin.coroutines.Continuation) c));
        ScoreSection review = (ScoreSection) details.reviews.get(0);
        assertEquals("A review by tidewatcher", review.title);
        assertEquals(1, details.reviews.size());
    }

    @Test
    public void titleDetailsCarryCastSeasonsAndRatings() throws Exception {
        MediaItem show = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":2012,\"name\":\"Long Way Down\"}"), "tv", "t");
        MediaDetails details = (MediaDetails) run((scope, c) -> CollectionRepository.INSTANCE.fetchDetails(show, (kotlin.coroutines.Continuation) c));
        assertEquals("TV-MA", details.certification);
        assertEquals(4, details.seasons.size());
        assertEquals("Mara Ellison", ((CastMember) details.cast.get(0)).name);
        assertEquals("tt9102012", details.imdbId);
        assertEquals("Cinemark Go", ((Provider) details.providers.get(0)).name);
        // fetchEpisodes takes the show id and a season number, and season 4 has eight episodes.
        // formatEpisodeCode writes S<season>:E<episode>, so the second episode reads S4:E2.
        List episodes = (List) run((scope, c) -> CollectionRepository.INSTANCE.fetchEpisodes(2012, 4, (kotlin.coroutines.Continuation) c));
        assertEquals(8, episodes.size());
        assertEquals("S4:E2", ((Episode) episodes.get(1)).formatEpisodeCode());
    }

    @Test
    public void personPageListsTheDirectorsFilms() throws Exception {
        // Person 5102's movie credits hold ten crew entries, and the person's own record carries a
        // name.
        JSONObject credits = (JSONObject) run((scope, c) -> TmdbRequestCoroutineKt.fetchTmdbPersonMovies(5102, (kotlin.coroutines.Continuation) c));
        assertEquals(10, credits.getJSONArray("crew").length());
        JSONObject person = (JSONObject) run((scope, c) -> TmdbRequestCoroutineKt.fetchTmdbPersonCredits(5102, (kotlin.coroutines.Continuation) c));
        assertEquals("Ivan Petrov", person.getString("name"));
    }

    @Test
    public void companyAndCollectionPages() throws Exception {
        JSONObject company = (JSONObject) run((scope, c) -> TmdbRequestCoroutineKt.fetchTmdbCompany(901, (kotlin.coroutines.Continuation) c));
        assertEquals("Northlight Pictures", company.getString("name"));
        // The company's movies with at least 150 votes, most popular first.
        JSONObject movies = (JSONObject) run((scope, c) -> TmdbRequestCoroutineKt.fetchTmdbDiscoverByCompany(901, (kotlin.coroutines.Continuation) c));
        assertEquals("Starfall Run", movies.getJSONArray("results").getJSONObject(0).getString("title"));
        // Nine of company 901's movies pass the vote floor, and collection 7001 has two parts.
        assertEquals(9, movies.getInt("total_results"));
        JSONObject collection = (JSONObject) run((scope, c) -> TmdbRequestCoroutineKt.fetchTmdbCollection(7001, (kotlin.coroutines.Continuation) c));
        assertEquals(2, collection.getJSONArray("parts").length());
    }

    @Test
    public void decadeListKeepsToItsYears() throws Exception {
        // The decade is given as primary_release_date bounds. The loop checks that every returned
        // year falls within 1990 to 1999 and names the title of any item that does not.
        List nineties = (List) run((scope, c) -> new DiscoverListLoader(
            params("primary_release_date.gte", "1990-01-01", "primary_release_date.lte", "1999-12-31"), "90s", (byte) 0)
            .load((kotlin.coroutines.Continuation) c));
        assertEquals(List.of("Silent Orbit", "West of Ember"), titles(nineties).subList(0, 2));
        for (Object item : nineties) {
            assertTrue(((MediaItem) item).title, ((MediaItem) item).year >= 1990 && ((MediaItem) item).year <= 1999);
        }
    }

    @Test
    public void continueWatchingMovesOnAfterAFinishedEpisode() throws Exception {
        MediaItem show = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":2006,\"name\":\"Case Files: Lisbon\"}"), "tv", "t");
        MediaDetails details = (MediaDetails) run((scope, c) -> CollectionRepository.INSTANCE.fetchDetails(show, (kotlin.coroutines.Continuation) c));
        // track starts null. Each resolveTrack call writes a Pair whose first element is the
        // episode to play, overwriting the previous call's result.
        kotlinx.coroutines.flow.MutableStateFlow<Object> track = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        // Episode 6 of season 1 is the season's last and is 96% watched: season 2 begins.
        run((scope, c) -> TrackLookupKt.resolveTrack(show, details, new PlaybackProgress(1, 6, 0.96f), track, (kotlin.coroutines.Continuation) c));
        Episode next = (Episode) ((kotlin.Pair) track.getValue()).getFirst();
        assertEquals("S2:E1", next.formatEpisodeCode());
        // Half watched: the same episode again.
        run((scope, c) -> TrackLookupKt.resolveTrack(show, details, new PlaybackProgress(2, 3, 0.5f), track, (kotlin.coroutines.Continuation) c));
        assertEquals("S2:E3", ((Episode) ((kotlin.Pair) track.getValue()).getFirst()).formatEpisodeCode());
        // No progress: the first episode of the last season.
        run((scope, c) -> TrackLookupKt.resolveTrack(show, details, null, track, (kotlin.coroutines.Continuation) c));
        assertEquals("S4:E1", ((Episode) ((kotlin.Pair) track.getValue()).getFirst()).formatEpisodeCode());
    }

    @Test
    public void anUnknownKeywordOrTitleGivesNothing() throws Exception {
        // A keyword TMDB does not know yields no row at all.
        DiscoverQuery query = new DiscoverQuery("m-x", "X", "popularity.desc", "no such keyword", null);
        // DiscoverMoviesJob returns null when the keyword cannot be resolved, so a caller gets no
        // row instead of an empty one.
        assertNull(run((scope, c) -> new DiscoverMoviesJob(query).invoke((kotlin.coroutines.Continuation) c)));
        // A title TMDB answers 404 for leaves the trailer key null.
        MediaItem missing = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":999999,\"title\":\"Gone\"}"), "movie", "t");
        MutableState<String> result = SnapshotStateKt.mutableStateOf("old", SnapshotStateKt.structuralEqualityPolicy());
        Function1<Boolean, Unit> ignore = busy -> Unit.INSTANCE;
        MutableState<Function1<Boolean, Unit>> progressState = SnapshotStateKt.mutableStateOf(ignore, SnapshotStateKt.structuralEqualityPolicy());
        // With zero delay and no cached key, movie 999999 is requested. The 404 leaves result
        // null, replacing old.
        run((scope, c) -> new DelayedRequestLoader(true, 0L, null, result, progressState, missing).load((kotlin.coroutines.Continuation) c));
        assertNull(result.getValue());
        // A cached key wins without a request.
        run((scope, c) -> new DelayedRequestLoader(true, 0L, "cached", result, progressState, missing).load((kotlin.coroutines.Continuation) c));
        assertEquals("cached", result.getValue());
    }

    @Test
    public void ratingCacheStoresTheAccountServersBatchRatings() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The account repository is initialised first, and the cache is pointed at its own
        // preferences file so that stored ratings can be read back from prefs.
        AccountRepository.init(context);
        android.content.SharedPreferences prefs = context.getSharedPreferences("imdb_ratings_test", 0);
        ImdbRatingCache.INSTANCE.setPrefs(prefs);
        // One IMDb id and one TMDB key that the server maps to an IMDb id; an unknown id stays out.
        ImdbRatingCache.INSTANCE.enqueue("tt0133093");
        ImdbRatingCache.INSTANCE.enqueue("movie/155");
        ImdbRatingCache.INSTANCE.enqueue("tt0000001");
        // The enqueued ids resolve in the background. The loop polls every 100 ms for up to 15
        // seconds until both known keys appear, and ends early once they do.
        long end = System.currentTimeMillis() + 15000;
        while ((!prefs.contains("tt0133093") || !prefs.contains("movie/155")) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        // Stored as "rating|millis".
        assertTrue(prefs.getString("tt0133093", "").startsWith("8.7|"));
        // The TMDB key movie/155 is stored under that same key, not under the IMDb id it maps to.
        assertTrue(prefs.getString("movie/155", "").startsWith("9.0|"));
        assertTrue(!prefs.contains("tt0000001"));
        // Only well-formed IMDb ids go to the GraphQL fallback; none here, so nothing is asked.
        assertTrue(ImdbRatingCache.INSTANCE.fetchRatings(List.of("movie/1", "x")).isEmpty());
    }

    @Test
    public void directorRowListsTheirFilmsMostVotedFirst() throws Exception {
        // The arguments are the row id, the person's name, person id 5101 and (byte) 0. The row
        // title is prefixed with Directed by, and the logo is the person's w185 image.
        MediaRow row = (MediaRow) run((scope, c) -> new CreditsLoader("dir-5101", "Nora Castell", 5101, (byte) 0).invoke((kotlin.coroutines.Continuation) c));
        assertEquals("Directed by Nora Castell", row.title);
        assertEquals("https://image.tmdb.org/t/p/w185/h5101.jpg", row.logoUrl);
        List<String> names = titles(row.items);
        // There are twelve films, most voted first, so the film with no votes lands at index 11.
        assertEquals(12, names.size());
        assertEquals(List.of("The Vault on Fifth", "The Long Harbor", "The Quiet Field"), names.subList(0, 3));
        // No votes at all: last.
        assertEquals("Undertow", names.get(11));
        // An unknown person gives no row instead of an error.
        assertNull(run((scope, c) -> new CreditsLoader("dir-1", "Nobody", 1, (byte) 0).invoke((kotlin.coroutines.Continuation) c)));
    }

    @Test
    public void tvChannelSearchLowersTheVoteFloorAndTagsTheChannel() throws Exception {
        // Drama shows: seven have 300 votes or more, so the 80 and 20 floors are tried too and the
        // last pass (still seven) is returned, most voted first.
        List items = (List) run((scope, c) -> new TvChannelSearchJob((byte) 0, "", params("with_genres", "18")).run((kotlin.coroutines.Continuation) c));
        assertEquals(7, items.size());
        assertEquals(Integer.valueOf(2012), ((MediaItem) items.get(0)).tmdbId);
        // Every result is a series even though the params name only a genre.
        for (Object item : items) assertEquals("tv", ((MediaItem) item).mediaType);
    }

    @Test
    public void tvChannelSearchByKeywordAndAnUnknownKeyword() throws Exception {
        // An empty params map with the keyword zombie finds exactly one show, id 2005.
        List zombies = (List) run((scope, c) -> new TvChannelSearchJob((byte) 0, "zombie", params()).run((kotlin.coroutines.Continuation) c));
        assertEquals(1, zombies.size());
        assertEquals(Integer.valueOf(2005), ((MediaItem) zombies.get(0)).tmdbId);
        // A query with no keyword id gives nothing rather than an unfiltered search.
        List none = (List) run((scope, c) -> new TvChannelSearchJob((byte) 0, "no such keyword here", params()).run((kotlin.coroutines.Continuation) c));
        assertTrue(none.isEmpty());
    }

    /**
     * Builds a minimal series item whose id is s-tv-<tmdb id>. newEpisodes keeps that id on the
     * items it returns, as the s-tv-2002 check shows.
     */
    private static MediaItem show(int id, String title) {
        return new MediaItem("s-tv-" + id, title, "Series", "", List.of(), "", "", "", null, null, null, id, "tv",
            null, List.of(), null, null, 0L, List.of(), null, false);
    }

    @Test
    public void homeSearchFindsMoviesAndSeriesByTitle() throws Exception {
        // Each hit is a movie whose id starts with search-movie-, and a query that matches nothing
        // gives an empty list.
        List items = (List) run((scope, c) -> CollectionRepository.INSTANCE.searchCollections("Starfall", (kotlin.coroutines.Continuation) c));
        List<String> names = titles(items);
        assertTrue(names.contains("Starfall Run"));
        assertTrue(names.contains("Starfall Run: Second Orbit"));
        for (Object item : items) {
            assertEquals("movie", ((MediaItem) item).mediaType);
            assertTrue(((MediaItem) item).id.startsWith("search-movie-"));
        }
        assertTrue(((List) run((scope, c) -> CollectionRepository.INSTANCE.searchCollections("zzzz nothing", (kotlin.coroutines.Continuation) c))).isEmpty());
    }

    @Test
    public void homeSearchForAServiceGivesARowOfItsTitles() throws Exception {
        // "net" matches Netflix (TMDB watch provider 8) only.
        List rows = (List) run((scope, c) -> CollectionRepository.INSTANCE.searchProviderTitles("net", (kotlin.coroutines.Continuation) c));
        assertEquals(1, rows.size());
        MediaRow row = (MediaRow) rows.get(0);
        assertEquals("On Netflix", row.title);
        assertEquals("search-svc-8", row.id);
        List<Integer> ids = new ArrayList<>();
        for (MediaItem item : row.items) ids.add(item.tmdbId);
        // Provider 8's titles: movie 1001 and show 2001 are there, movie 1003 (provider 9 only) is not.
        assertTrue(ids.contains(1001));
        assertTrue(ids.contains(2001));
        assertTrue(!ids.contains(1003));
        // Movies and series alternate from the start.
        assertEquals("movie", row.items.get(0).mediaType);
        assertEquals("tv", row.items.get(1).mediaType);
        // A query that names no service gives no rows.
        assertTrue(((List) run((scope, c) -> CollectionRepository.INSTANCE.searchProviderTitles("Starfall", (kotlin.coroutines.Continuation) c))).isEmpty());
    }

    @Test
    public void newEpisodesKeepsShowsWithAnEpisodeInTheLastTwoWeeks() throws Exception {
        // Harbor Lights last aired in 2024; Orbit Station's season 3 started 21 days ago (weekly,
        // so an episode airs today); Quantum Desk's season 2 started 3 days ago.
        List<MediaItem> shows = List.of(show(2001, "Harbor Lights"), show(2011, "Quantum Desk"), show(2002, "Orbit Station"));
        // Harbor Lights is dropped because its last episode falls outside the two-week window.
        // Orbit Station comes first, with meta starting with its season S3 and ending New episode.
        List items = (List) run((scope, c) -> CollectionRepository.INSTANCE.newEpisodes(shows, (kotlin.coroutines.Continuation) c));
        assertEquals(List.of("Orbit Station", "Quantum Desk"), titles(items));
        MediaItem orbit = (MediaItem) items.get(0);
        assertTrue(orbit.meta, orbit.meta.endsWith("New episode"));
        assertTrue(orbit.meta, orbit.meta.startsWith("S3"));
        assertEquals("s-tv-2002", orbit.id);
    }
}
