/*
 * Drives HomeLibrary's small actions directly by building action objects and calling b(). It then
 * checks the in-memory lists, the toast, and a second HomeLibrary read from the same profile
 * store, which proves each change was saved. The account test signs up against the server that
 * StandInServer starts and edits profiles through the server's merge endpoint. It then advances
 * the main looper's clock to see when the refresh loop picks each edit up. Each test gets its own
 * coroutine scope, which is cancelled afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.StandInServer;

/**
 * The library's small actions (ActionRunnable: remove a title from Continue Watching,
 * add or remove a title in a custom list, remember the title picked under a key) and the account's
 * refresh loop (TimedLoopSuspendLambda kind 0: sync with the account server, then again every 30 s).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryActionsTest {
    /**
     * A main-dispatcher scope owned by each test; it is handed to the library and the refresh loop
     * is launched in it, so stop() ends both.
     */
    private CoroutineScope scope;
    private HomeLibrary library;
    /**
     * The profile store named "p1"; building another HomeLibrary over it is how the tests check
     * that a change persisted.
     */
    private TypedHolder store;
    private Context context;

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Before
    public void makeLibrary() {
        context = RuntimeEnvironment.getApplication();
        // A fresh Job per test makes this scope cancellable on its own, so the cancel in stop()
        // ends only this test's coroutines.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        store = new TypedHolder(context, "p1");
        library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), store, Tab.Home, scope, false);
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Gives the movie the id "m-" plus its title, which the playback-cache assertion relies on;
     * progress is the only field the tests vary.
     */
    private static MediaItem movie(String title, Float progress) {
        return new MediaItem("m-" + title, title, "2010", "", Collections.emptyList(), "", "", "", null, progress, null,
                27205, "movie", null, Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2010, false);
    }

    @Test
    public void removingFromContinueWatchingDropsTheTitleAndSaysSo() {
        MediaItem inception = movie("Inception", 0.4f);
        MediaItem heat = movie("Heat", 0.2f);
        library.continueWatching.add(inception);
        library.continueWatching.add(heat);
        // This three-argument form removes the given item from Continue Watching and shows its
        // toast through the context.
        new ActionRunnable(library, inception, context).b();
        assertEquals(1, library.continueWatching.size());
        assertEquals("Heat", library.continueWatching.get(0).title);
        assertEquals("Removed from Continue Watching", ShadowToast.getTextOfLatestToast());
        // The profile's store keeps the shorter list.
        HomeLibrary again = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), store, Tab.Home, scope, false);
        assertEquals(1, again.continueWatching.size());
        assertEquals("Heat", again.continueWatching.get(0).title);
    }

    @Test
    public void customListActionAddsThenRemovesTheTitle() {
        CustomList list = library.createList(null, "Weekend");
        MediaItem inception = movie("Inception", 0.4f);
        // With a list the library holds, this action toggles the title's membership: a first run
        // adds it, a second run removes it.
        new ActionRunnable(library, list, inception, (byte) 2).b();
        CustomList added = library.customLists.get(0);
        assertEquals("Weekend", added.name);
        assertEquals(1, added.items.size());
        assertEquals("Inception", added.items.get(0).title);
        // The list copy carries no watch progress.
        assertNull(added.items.get(0).progress);
        // Saved: a fresh library of the same profile reads the list back with the title.
        HomeLibrary again = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), store, Tab.Home, scope, false);
        assertEquals(1, again.customLists.get(0).items.size());
        // The same action again removes the title.
        new ActionRunnable(library, list, inception, (byte) 2).b();
        assertTrue(library.customLists.get(0).items.isEmpty());
        HomeLibrary third = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), store, Tab.Home, scope, false);
        assertTrue(third.customLists.get(0).items.isEmpty());
    }

    @Test
    public void customListActionOnAnUnknownListChangesNothing() {
        library.createList(null, "Weekend");
        MediaItem inception = movie("Inception", 0.4f);
        // This list is not among library.customLists, so the action adds no list and leaves the
        // real list empty.
        new ActionRunnable(library, new CustomList("gone", "Gone", Collections.emptyList()), inception, (byte) 2).b();
        assertEquals(1, library.customLists.size());
        assertTrue(library.customLists.get(0).items.isEmpty());
    }

    @Test
    public void pickingATitleUnderAKeyShowsItAndRemembersIt() {
        // A Compose state starting at null receives the picked item.
        MutableState<Object> shown = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MediaItem heat = movie("Heat", null);
        new ActionRunnable(heat, "row-trending", shown).b();
        assertEquals(heat, shown.getValue());
        // PlaybackCache.entries is read statically, so the mapping from key to item id is shared
        // across the JVM. The absent "row-other" shows that only the given key is written.
        assertEquals("m-Heat", PlaybackCache.entries.get("row-trending"));
        assertFalse(PlaybackCache.entries.containsKey("row-other"));
    }

    /**
     * Mirrors the Java shape of a Kotlin suspend function: the caller supplies the Continuation
     * and gets back either a result or the suspension marker.
     */
    private interface Suspend<T> {
        Object call(kotlin.coroutines.Continuation<? super T> continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Suspend<T> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> block.call((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    /**
     * Sends one JSON request to the account API with a bearer token and parses the whole reply
     * body as a JSON object. A null body sends no payload, and a reply that is not JSON makes the
     * JSONObject constructor throw.
     */
    private static JSONObject server(String method, String path, String token, JSONObject body) throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + token);
        HttpResponse2 reply = HttpClient3.request("https://api.streaming.example" + path, headers, 0, method,
                body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8), 0L, 36);
        return new JSONObject(new String(reply.body, StandardCharsets.UTF_8));
    }

    /**
     * Writes a new profiles list on the server as {"changes":{"profiles":{"list":list}}}, with the
     * list being a JSON array held as a string.
     */
    private static void mergeProfiles(String token, String list) throws Exception {
        server("POST", "/v1/data/merge", token, new JSONObject().put("changes",
                new JSONObject().put("profiles", new JSONObject().put("list", list))));
    }

    private String storedProfiles() {
        // Returns the raw profiles list the app last saved, or null before any sync has stored
        // one.
        return context.getSharedPreferences("profiles", Context.MODE_PRIVATE).getString("list", null);
    }

    /** Runs the main thread's due work until the profiles file holds [expected] (or 5 s pass). */
    private void waitForProfiles(String expected) throws InterruptedException {
        // Runs at most 100 rounds of idling plus a 50 ms sleep. It gives up silently, leaving the
        // caller's assertEquals to report a miss.
        for (int i = 0; i < 100 && !expected.equals(storedProfiles()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void accountLoopSyncsNowAndAgainAfterThirtySeconds() throws Exception {
        AccountRepository repository = new AccountRepository(context);
        // The nanoTime suffix varies the name from run to run, so sign-up does not meet a name the
        // server already holds.
        String username = "cat" + (System.nanoTime() % 100000000L);
        // signUp returning null is the success case.
        assertNull(run(c -> repository.signUp(username, "correct horse", c)));
        // The sync that sign-up starts ends by storing the server's "updated" time.
        for (int i = 0; i < 100 && !repository.getAccountPrefs().contains("updated"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String token = repository.getToken();
        // Another device edits the profiles before the loop starts: the first pass brings it in.
        mergeProfiles(token, "[{\"id\":\"morgan\"}]");
        // Launched in the test scope, so stop() cancels the loop together with its pending wait.
        // The raw Function2 cast lets Java pass the lambda object as the coroutine block.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new TimedLoopSuspendLambda(repository, null, (byte) 0));
        waitForProfiles("[{\"id\":\"morgan\"}]");
        assertEquals("[{\"id\":\"morgan\"}]", storedProfiles());
        // A second edit waits for the next pass, 30 s later.
        mergeProfiles(token, "[{\"id\":\"morgan\"},{\"id\":\"alex\"}]");
        // Advancing the main looper by 20 s stays short of the 30 s wait, so the stored list must
        // still be the first one. The sleep and the idle let any sync work already under way
        // finish before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[{\"id\":\"morgan\"}]", storedProfiles());
        // Ten more seconds make 30, which wakes the loop for its second pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitForProfiles("[{\"id\":\"morgan\"},{\"id\":\"alex\"}]");
        assertEquals("[{\"id\":\"morgan\"},{\"id\":\"alex\"}]", storedProfiles());
    }
}
