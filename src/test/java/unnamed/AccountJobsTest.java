/*
 * Exercises the account features of AccountRepository and its helpers (sign-up, sign-in, pairing,
 * sync, flags, ratings, requests, health and play events, linked services) against the local
 * server that StandInServer starts once for the class. Each suspend call is driven from Java
 * through run, which blocks the test thread in runBlocking. The server helper sends raw HTTP to
 * the same host, playing the user's other devices or an admin. Work the repository launches on the
 * main thread or on background jobs only finishes when the main looper is idled or a polling loop
 * waits. Static state (RemoteConfig, FeatureFlags2, AccountRepository.instance, system properties)
 * is shared across tests, so tests reset it before asserting and in finally or tearDown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The account jobs through AccountRepository and its helpers, against the stand-in
 * account server (stubs/standin/AccountPart.java) under the app's own host name.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Shared by the repository calls and phoneSignUp, so a hash made on the phone side matches
     * what sign-in sends for the same account.
     */
    private static final String PASSWORD = "correct horse";
    private Context context;
    /**
     * Rebuilt in setUp, so each test starts from a new instance over the one application context.
     */
    private AccountRepository repository;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once for the whole class; every server() call and every repository request goes
        // to it.
        StandInServer.start();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        repository = new AccountRepository(context);
    }

    @After
    public void tearDown() {
        // Only the pairing tests set these server settings; clearing them here keeps their short
        // values from reaching later tests.
        System.clearProperty("standin.pairSeconds");
        System.clearProperty("standin.pairInterval");
    }

    /**
     * The Java-side shape of a Kotlin suspend call: it takes the continuation and returns either
     * the value or the suspension marker.
     */
    private interface Suspend<T> {
        Object call(kotlin.coroutines.Continuation<? super T> continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Suspend<T> block) throws InterruptedException {
        // Blocks the calling thread until the block's coroutine completes and hands its
        // continuation to the block; the unchecked cast holds only if the wrapped call really
        // yields a T.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.call((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    private static String newUsername() {
        // Keeps account names distinct between tests on the shared server: nanoTime modulo
        // 100000000 plus a random 0 to 999, for example "user48213377.512", so a fresh sign-up
        // does not hit "That username is taken."
        return "user" + Long.toString(System.nanoTime() % 100000000L) + "." + (int) (Math.random() * 1000);
    }

    /** Lets the jobs the repository launched on the main thread run. */
    private static void idle() {
        // The looper is not run automatically in these tests, so queued tasks only execute when
        // this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String signUp(String username) throws Exception {
        // A null result means success; any other value is the error text the screens would show.
        String error = run(c -> repository.signUp(username, PASSWORD, c));
        assertNull(error);
        // The sync that sign-up starts ends by storing the server's "updated" time.
        for (int i = 0; i < 100 && !repository.getAccountPrefs().contains("updated"); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(repository.getAccountPrefs().contains("updated"));
        return username;
    }

    /** The server as another of the user's devices (a phone, the pairing page) sees it. */
    private static JSONObject server(String method, String path, String token, JSONObject body) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Sent only when a token is given, so calls with a null token reach the server as a
        // signed-out client.
        if (token != null) headers.put("Authorization", "Bearer " + token);
        HttpResponse2 reply = HttpClient3.request("https://api.streaming.example" + path, headers, 0, method,
                body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8), 0L, 36);
        try {
            // Adds the HTTP code to the parsed body under "status" so callers can check 200 or 401
            // from the same object; a body that is not JSON throws and fails the test.
            return new JSONObject(new String(reply.body, StandardCharsets.UTF_8)).put("status", reply.code);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String phoneSignUp(String username) throws Exception {
        // A fixed salt and only 1000 iterations keep this hash cheap; the account is created
        // directly on the server, so the repository under test stays signed out.
        String salt = "00112233445566778899aabbccddeeff";
        JSONObject reply = server("POST", "/v1/signup", null, new JSONObject().put("username", username)
                .put("hash", AccountRepository.Companion.hashPassword(1000, PASSWORD, salt)).put("salt", salt).put("iterations", 1000));
        // This token is the phone's own session, used later to approve a pairing code.
        return reply.getString("token");
    }

    @Test
    public void signUpStoresTheSessionAndShowsARecoveryCode() throws Exception {
        String username = signUp(newUsername());
        // The session id is the username itself.
        assertEquals(username, repository.getSession().sessionId);
        assertNotNull(repository.getToken());
        // The screens' AccountManager view of the same session (profile header: user and expiry).
        assertEquals(username, repository.currentAccount().email);
        assertEquals(repository.getSession().expiryDate, repository.currentAccount().expiresAt);
        // Three groups of six uppercase hex digits joined by hyphens.
        assertTrue(repository.getRecovery().matches("[0-9A-F]{6}-[0-9A-F]{6}-[0-9A-F]{6}"));
        // The server keeps the salt the client made, not the password.
        JSONObject salt = server("GET", "/v1/salt?u=" + username, null, null);
        // A repository sign-up stores 150000 iterations and a 32-character salt, unlike the 1000
        // used by phoneSignUp.
        assertEquals(150000, salt.getInt("iterations"));
        assertEquals(32, salt.getString("salt").length());
    }

    @Test
    public void signUpRefusesATakenUsername() throws Exception {
        String username = signUp(newUsername());
        // A second, separate repository tries the name, so the refusal comes from the server and
        // not from local state.
        assertEquals("That username is taken.", run(c -> new AccountRepository(context).signUp(username, PASSWORD, c)));
    }

    @Test
    public void signInWithTheSaltedHash() throws Exception {
        String username = signUp(newUsername());
        repository.signOut();
        idle();
        assertNull(repository.getSession());
        // The input is padded and uppercased while the stored session id is the generated
        // lowercase name, so sign-in normalizes the name before using it.
        assertNull(run(c -> repository.signIn("  " + username.toUpperCase() + " ", PASSWORD, c)));
        assertEquals(username, repository.getSession().sessionId);
        // Once its sync ran, the shell's "Starting…" gives way (the readiness flag is up again).
        for (int i = 0; i < 100 && !repository.g.getValue(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(repository.g.getValue());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        String username = signUp(newUsername());
        repository.signOut();
        idle();
        assertEquals("Wrong username or password.", run(c -> repository.signIn(username, "not the password", c)));
        // A refused sign-in must leave neither a session nor a token behind.
        assertNull(repository.getSession());
        assertNull(repository.getToken());
    }

    @Test
    public void signOutEndsTheSessionOnTheServerToo() throws Exception {
        signUp(newUsername());
        String token = repository.getToken();
        // Proves the token works first, so the 401 later can only come from the sign-out.
        assertEquals(200, server("POST", "/v1/sync", token, new JSONObject()).getInt("status"));
        repository.signOut();
        assertNull(repository.getSession());
        // The server-side logout runs after signOut returns, so this polls up to 50 times at 100
        // ms until the token stops being accepted.
        int status = 200;
        for (int i = 0; i < 50 && status == 200; i++) {
            idle();
            Thread.sleep(100);
            status = server("POST", "/v1/sync", token, new JSONObject()).getInt("status");
        }
        assertEquals(401, status);
    }

    @Test
    public void theSessionIsRestoredAtLaunch() throws Exception {
        String username = signUp(newUsername());
        AccountRepository relaunched = new AccountRepository(context);
        // The session is available right after construction, before awaitSessionReady, because it
        // is restored from what sign-up stored.
        assertEquals(username, relaunched.getSession().sessionId);
        run(c -> relaunched.awaitSessionReady(c));
        assertEquals(username, relaunched.getSession().sessionId);
        assertTrue(relaunched.getReadyFlow().getValue());
    }

    @Test
    public void a401FromTheServerSignsOut() throws Exception {
        signUp(newUsername());
        // A token the server no longer knows (ended from another device).
        server("POST", "/v1/logout", repository.getToken(), null);
        // The sync gets a 401 and clears both session and token.
        run(c -> repository.syncWithServer(c));
        assertNull(repository.getSession());
        assertNull(repository.getToken());
    }

    @Test
    public void pairADeviceByCode() throws Exception {
        String phoneUser = newUsername();
        String phoneToken = phoneSignUp(phoneUser);
        // Read by the test server for the pairing flow; tearDown removes it.
        System.setProperty("standin.pairInterval", "1");
        AtomicReference<String> shown = new AtomicReference<>();
        // The callback receives the code and the page address; it approves on its own thread so it
        // can return at once and pairDevice can go on polling for the result.
        String error = run(c -> repository.pairDevice((code, url) -> {
            shown.set(code + " " + url);
            // The user types the code on the pairing page, signed in on the phone.
            new Thread(() -> {
                try {
                    server("POST", "/v1/pair/approve", phoneToken, new JSONObject().put("code", code));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
            return Unit.INSTANCE;
        }, c));
        assertNull(error);
        // The code is six digits and the page sits under the API host at /pair.
        assertTrue(shown.get().matches("\\d{6} https://api.streaming.example/pair"));
        // After approval the device is signed in as the phone's account.
        assertEquals(phoneUser, repository.getSession().sessionId);
        // The device's secret is now a session token of its own.
        assertEquals(200, server("POST", "/v1/sync", repository.getToken(), new JSONObject()).getInt("status"));
    }

    @Test
    public void anExpiredPairingCodeEndsThePairing() throws Exception {
        // Short pairing settings with a callback that never approves make the code expire during
        // polling.
        System.setProperty("standin.pairSeconds", "1");
        System.setProperty("standin.pairInterval", "1");
        String error = run(c -> repository.pairDevice((code, url) -> Unit.INSTANCE, c));
        // Expiry ends pairDevice with this message instead of a session.
        assertEquals("That code ran out. Get a new one.", error);
        assertNull(repository.getSession());
    }

    @Test
    public void libraryAndProfilesSyncBothWays() throws Exception {
        signUp(newUsername());
        String token = repository.getToken();
        // Local edit: marked pending, then pushed by the next sync.
        context.getSharedPreferences("library", Context.MODE_PRIVATE).edit().putString("mylist", "[\"movie/603\"]").commit();
        assertTrue(repository.getPendingKeys().contains("library/mylist"));
        run(c -> repository.syncWithServer(c));
        // A successful push empties the pending set.
        assertTrue(repository.getPendingKeys().isEmpty());
        JSONObject data = server("GET", "/v1/data", token, null).getJSONObject("data");
        assertEquals("[\"movie/603\"]", data.getJSONObject("library").getString("mylist"));
        // Remote edit from another device: merged into the local file by the next sync.
        server("POST", "/v1/data/merge", token, new JSONObject().put("changes",
                new JSONObject().put("profiles", new JSONObject().put("list", "[{\"id\":\"morgan\"}]"))));
        run(c -> repository.syncWithServer(c));
        // The sync writes the remote value into the local "profiles" preferences.
        assertEquals("[{\"id\":\"morgan\"}]", context.getSharedPreferences("profiles", Context.MODE_PRIVATE).getString("list", null));
    }

    @Test
    public void remoteConfigAndLiveFlagsArrive() throws Exception {
        signUp(newUsername());
        // Cleared first, so a non-null value afterwards proves this sync fetched it.
        RemoteConfig.config = null;
        run(c -> repository.syncWithServer(c));
        assertNotNull(RemoteConfig.config);
        assertEquals(1, RemoteConfig.config.getInt("version"));
        // Every key listed under "off" in the server's live.json becomes one disabled key here.
        assertEquals(new JSONObject(StandInServer.readData("account/live.json")).optJSONArray("off").length(), FeatureFlags2.disabledKeys.size());
        assertTrue(FeatureFlags2.getFlag("fourk", false));
        // Without an active maintenance message the state stays null.
        assertNull(FeatureFlags2.maintenanceState.getValue());
    }

    @Test
    public void liveFlagsReachAGuestToo() throws Exception {
        // Emptied first, so the flag read below must come from this sync.
        FeatureFlags2.flagsState.setValue(Collections.emptyMap());
        run(c -> repository.syncWithServer(c));
        // No sign-up happened, yet the flags still arrive, so the flag fetch does not depend on a
        // session.
        assertNull(repository.getSession());
        assertTrue(FeatureFlags2.getFlag("fourk", false));
    }

    @Test
    public void ratingsForOneTitleAndForABatch() throws Exception {
        Scores scores = run(c -> repository.fetchRatings("tt0133093", c));
        // No IMDb page is reachable here, so the server's IMDb value stands.
        assertEquals("8.7", scores.imdb);
        assertEquals("83%", scores.rottenTomatoes);
        assertEquals("73", scores.metacritic);
        // An id the server has no scores for yields null rather than an empty result.
        assertNull(run(c -> repository.fetchRatings("tt0000001", c)));
        // A mixed batch: a known id, a library key that is mapped to an id, and an unknown id.
        RatingsBatch batch = run(c -> repository.fetchRatingsBatch(Arrays.asList("tt0468569", "movie/603", "tt0000001"), c));
        assertEquals(9.0, batch.getExisting().get("tt0468569"), 0.001);
        assertEquals("tt0133093", batch.getKeys().get("movie/603"));
        // Ids with no scores are reported in the missing list.
        assertEquals(Collections.singletonList("tt0000001"), batch.getMissing());
    }

    @Test
    public void contentRequestsAreFiledListedCheckedAndReported() throws Exception {
        signUp(newUsername());
        JSONObject request = new JSONObject().put("tmdb", 603).put("type", "movie").put("title", "The Matrix").put("year", 1999);
        // The reply to filing carries the account's whole request list.
        JSONObject filed = run(c -> repository.submitRequest(request, c));
        JSONArray requests = filed.getJSONArray("requests");
        assertEquals(1, requests.length());
        String k = requests.getJSONObject(0).getString("k");
        assertEquals("waiting", requests.getJSONObject(0).getString("status"));
        JSONObject check = run(c -> repository.fetchRequestCheck(c));
        // A filed request is offered back to the client for checking, under the same key k.
        assertEquals(k, check.getJSONArray("titles").getJSONObject(0).getString("k"));
        // Reporting the key as checked and found marks the request available and removes it from
        // the next check list.
        run(c -> repository.reportRequestChecked(k, true, c));
        JSONObject listed = run(c -> repository.fetchRequests(c));
        assertEquals("available", listed.getJSONArray("requests").getJSONObject(0).getString("status"));
        JSONObject again = run(c -> repository.fetchRequestCheck(c));
        assertEquals(0, again.getJSONArray("titles").length());
    }

    @Test
    public void healthEventsArePosted() throws Exception {
        // A unique marker lets the test find its own event among those other tests posted.
        String marker = "lookup-" + System.nanoTime();
        JSONArray outcomes = new JSONArray().put(new JSONObject().put("source", marker).put("outcome", "found"));
        boolean sent = run(c -> repository.postHealthEvents(outcomes, c));
        assertTrue(sent);
        JSONArray events = server("GET", "/v1/events?kind=health", null, null).getJSONArray("events");
        assertTrue(events.toString().contains(marker));
    }

    @Test
    public void theMaintenanceLockComesAndGoesWithTheServer() throws Exception {
        String message = "Back at " + System.nanoTime();
        try {
            // Turns maintenance on server-wide; the finally block turns it off even if an assert
            // fails, so later tests are not locked out.
            server("POST", "/v1/admin/maintenance", null, new JSONObject().put("message", message));
            run(c -> repository.syncWithServer(c));
            assertEquals(message, FeatureFlags2.maintenanceState.getValue());
        } finally {
            server("POST", "/v1/admin/maintenance", null, new JSONObject());
        }
        // Clearing on the server is not enough; the local state clears only on the next sync.
        run(c -> repository.syncWithServer(c));
        assertNull(FeatureFlags2.maintenanceState.getValue());
    }

    private static <T> MutableState<T> state(T value) {
        // Compose state with structural equality, the kind the sign-in form fields hold.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void theSignInFormSignsUpAndSignsIn() throws Exception {
        String username = newUsername();
        // Starts at "previous" and true, so the null and false after submit prove submit reset
        // both.
        MutableState<String> output = state("previous");
        MutableState<Boolean> loading = state(true);
        // The first argument set to true runs sign-up for the new name; false below runs sign-in.
        run(c -> new CredentialSubmitter(true, repository, state(username), state(PASSWORD), output, loading).submit(c));
        assertNull(output.getValue());
        assertFalse(loading.getValue());
        assertEquals(username, repository.getSession().sessionId);
        // A new repository with a wrong password puts the refusal text into the output state.
        run(c -> new CredentialSubmitter(false, new AccountRepository(context), state(username), state("wrong password"), output, loading).submit(c));
        assertEquals("Wrong username or password.", output.getValue());
    }

    @Test
    public void linkAnExternalServiceByDeviceCode() throws Exception {
        signUp(newUsername());
        DeviceLinkAuth link = new DeviceLinkAuth("trakt", "", "https://trakt.tv/activate", false, false, 5L);
        // The code request goes through the account server, which serves the verification page
        // under its own host.
        DeviceCode code = run(c -> link.requestDeviceCode("morgan", c));
        assertFalse(code.userCode.isEmpty());
        assertEquals("https://api.streaming.example/link/trakt", code.verificationUrl);
        Pair<Boolean, String> pending = run(c -> link.pollDeviceCode("morgan", code.deviceCode, c));
        // Before approval, a poll reports not linked yet.
        assertEquals(Boolean.FALSE, pending.getFirst());
        // The user enters the code on the service's page.
        server("POST", "/v1/trakt/approve", repository.getToken(), new JSONObject().put("device_code", code.deviceCode).put("user", "neo"));
        Pair<Boolean, String> linked = run(c -> link.pollDeviceCode("morgan", code.deviceCode, c));
        assertEquals(Boolean.TRUE, linked.getFirst());
        // After approval the poll returns true with the service's user name.
        assertEquals("neo", linked.getSecond());
        LinkStatus status = run(c -> link.fetchLinkStatus("morgan", c));
        assertTrue(status.linked);
        assertEquals("neo", status.name);
        // Links are kept per profile, so another profile on the same account stays unlinked.
        LinkStatus other = run(c -> link.fetchLinkStatus("alex", c));
        assertFalse(other.linked);
    }

    @Test
    public void playingATitleSendsAPlayEventAndShowsInThePresence() throws Exception {
        signUp(newUsername());
        // Names the profile that the play event and presence report.
        repository.currentProfile = "morgan";
        String title = "The Matrix " + System.nanoTime();
        java.io.File media = new java.io.File(context.getCacheDir(), "play.m3u8");
        // A tiny playlist of one segment in the cache gives the player local media to start on.
        java.nio.file.Files.write(media.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
        MediaItem item = new MediaItem("m603", title, "", "", Collections.emptyList(), null, null, null, null, null, null, 603, "movie", null,
                Collections.emptyList(), null, android.net.Uri.fromFile(media).toString(), 0L, Collections.emptyList(), 1999, false);
        // The player screen reports the play once playback starts.
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.load(item, null);
        JSONObject body = null;
        // The play event is posted after playback starts, so this polls up to 100 times at 50 ms,
        // idling the main looper, and matches on the unique title.
        for (int i = 0; i < 100 && body == null; i++) {
            idle();
            Thread.sleep(50);
            JSONArray events = server("GET", "/v1/events?kind=play", null, null).getJSONArray("events");
            for (int j = 0; j < events.length(); j++) {
                if (events.getJSONObject(j).getJSONObject("body").optString("title").equals(title)) body = events.getJSONObject(j).getJSONObject("body");
            }
        }
        assertNotNull(body);
        assertEquals("morgan", body.getString("profile"));
        assertEquals(repository.getDeviceName(), body.getString("device_name"));
        assertEquals("1999", body.getString("detail"));
        // With no poster set on the item, the field is sent as JSON null.
        assertTrue(body.isNull("poster"));
        assertEquals(603, body.getInt("tmdb_id"));
        JSONObject presence = repository.buildPresence();
        assertTrue(presence.getBoolean("playing"));
        assertEquals(title, presence.getString("title"));
        // Left, the screen no longer names it.
        screen.onForgotten();
        assertFalse(repository.buildPresence().getBoolean("playing"));
    }

    @Test
    public void anEditedProfileIsSyncedToTheAccount() throws Exception {
        signUp(newUsername());
        ProfileRepository profiles = new ProfileRepository(context, "Morgan");
        // A repository made with the name "Morgan" holds a first profile with id "morgan".
        ProfileEntry morgan = (ProfileEntry) profiles.profiles.get(0);
        assertEquals("morgan", morgan.id);
        // The name is trimmed before it is stored.
        ProfileEntry renamed = profiles.updateProfile(morgan, "  Neo ", 3, null, true);
        assertEquals("Neo", renamed.name);
        // Lets the change notice on the main looper record the pending key.
        idle();
        assertTrue(repository.getPendingKeys().contains("profiles/list"));
        run(c -> repository.syncWithServer(c));
        JSONArray stored = new JSONArray(server("GET", "/v1/data", repository.getToken(), null).getJSONObject("data").getJSONObject("profiles").getString("list"));
        assertEquals("Neo", stored.getJSONObject(0).getString("name"));
        assertTrue(stored.getJSONObject(0).getBoolean("kids"));
        // A new start reads the profile back.
        assertEquals("Neo", ((ProfileEntry) new ProfileRepository(context, "Morgan").loadProfiles().get(0)).name);
    }

    /** The health events the server holds for one title (EventLog flushes on a background thread). */
    private static JSONArray healthEvents(String title, int atLeast) throws Exception {
        // Returns the last scan even when it holds fewer than atLeast events; with atLeast 0 only
        // one scan is made.
        JSONArray found = new JSONArray();
        for (int tries = 0; tries < 100; tries++) {
            found = new JSONArray();
            JSONArray events = server("GET", "/v1/events?kind=health", null, null).getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                // Each posted health event wraps a batch under "events", so the entries are
                // flattened before matching on title.
                JSONArray batch = events.getJSONObject(i).getJSONObject("body").getJSONArray("events");
                for (int j = 0; j < batch.length(); j++) {
                    if (batch.getJSONObject(j).optString("title").equals(title)) found.put(batch.getJSONObject(j));
                }
            }
            if (found.length() >= atLeast) break;
            Thread.sleep(50);
        }
        return found;
    }

    private static void awaitEventLogFlush() throws Exception {
        // Reads EventLog's private static job by reflection to know when a flush is running.
        java.lang.reflect.Field field = EventLog.class.getDeclaredField("job");
        field.setAccessible(true);
        for (int i = 0; i < 100; i++) {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) field.get(null);
            // Returns when no flush is running; after 100 waits of 20 ms it returns anyway without
            // failing.
            if (job == null || !job.isActive()) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void healthEventsClassifyLookupsAndReachTheServer() throws Exception {
        repository.currentProfile = "morgan";
        // EventLog posts through this static instance; the finally block resets it so other tests
        // start without one.
        AccountRepository.instance = repository;
        try {
            String title = "health " + System.nanoTime();
            FailureFlag limited = new FailureFlag();
            limited.limited = true;
            limited.failed = true;
            EventLog.INSTANCE.recordOutcome("Vidy", false, 1234L, title, limited, false, 5);
            // Each record is given time to flush before the next, so the three lookups do not
            // interfere.
            awaitEventLogFlush();
            FailureFlag failed = new FailureFlag();
            failed.failed = true;
            failed.noTiming = true;
            EventLog.INSTANCE.recordOutcome("Cinejoy", false, 99L, title, failed, false, null);
            awaitEventLogFlush();
            EventLog.INSTANCE.recordOutcome("Anime", true, 700L, title, failed, true, 1080);
            JSONArray events = healthEvents(title, 3);
            assertEquals(3, events.length());
            Map<String, JSONObject> bySource = new HashMap<>();
            // Keyed by source; the three sources differ, so no event is overwritten.
            for (int i = 0; i < events.length(); i++) bySource.put(events.getJSONObject(i).getString("source"), events.getJSONObject(i));
            // Limited beats failed; q is kept only for found results.
            assertEquals("limited", bySource.get("Vidy").getString("outcome"));
            assertEquals(1234L, bySource.get("Vidy").getLong("ms"));
            assertFalse(bySource.get("Vidy").has("q"));
            assertEquals("morgan", bySource.get("Vidy").getString("profile"));
            // noTiming drops the time.
            assertEquals("error", bySource.get("Cinejoy").getString("outcome"));
            assertFalse(bySource.get("Cinejoy").has("ms"));
            // Found beats every flag.
            assertEquals("found", bySource.get("Anime").getString("outcome"));
            assertEquals(1080, bySource.get("Anime").getInt("q"));
        } finally {
            AccountRepository.instance = null;
        }
    }

    @Test
    public void healthEventsThatCouldNotBeSentAreSentWithTheNextOne() throws Exception {
        AccountRepository.instance = null;
        String title = "queued " + System.nanoTime();
        // No repository: the flush fails and the event goes back in the queue.
        EventLog.INSTANCE.recordLookup("Vidy", false, 10L, title, null, null);
        awaitEventLogFlush();
        // A single scan; nothing under this title has reached the server yet.
        assertEquals(0, healthEvents(title, 0).length());
        AccountRepository.instance = repository;
        try {
            EventLog.INSTANCE.recordLookup("Cinejoy", false, 20L, title, null, null);
            // The next flush sends the queued event along with the new one.
            JSONArray events = healthEvents(title, 2);
            assertEquals(2, events.length());
            // The queued lookup comes first and, recorded with no flag, is classified as "none".
            assertEquals("none", events.getJSONObject(0).getString("outcome"));
            assertEquals("Vidy", events.getJSONObject(0).getString("source"));
        } finally {
            AccountRepository.instance = null;
        }
    }

    /** The stand-in's record of what the app posted under one kind, for one account. */
    private static JSONArray postedEvents(String kind, String username, int atLeast) throws Exception {
        JSONArray found = new JSONArray();
        for (int tries = 0; tries < 100; tries++) {
            found = new JSONArray();
            JSONArray events = server("GET", "/v1/events?kind=" + kind, null, null).getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                // Matches on the account the server recorded for the post, so events from other
                // tests' accounts are left out.
                if (events.getJSONObject(i).optString("account").equals(username)) found.put(events.getJSONObject(i).getJSONObject("body"));
            }
            if (found.length() >= atLeast) break;
            Thread.sleep(50);
        }
        return found;
    }

    @Test
    public void aLinkedServiceShowsItsUserAndTakesWatchlistChanges() throws Exception {
        String username = signUp(newUsername());
        DeviceLinkAuth link = new DeviceLinkAuth("simkl", "", "https://simkl.com/pin", false, false, 5L);
        DeviceCode code = run(c -> link.requestDeviceCode("morgan", c));
        // Approves the code for profile "morgan" with the service user "trinity".
        server("POST", "/v1/simkl/approve", repository.getToken(), new JSONObject().put("device_code", code.deviceCode).put("user", "trinity"));
        run(c -> link.pollDeviceCode("morgan", code.deviceCode, c));

        MutableState<Boolean> linkedState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> statusText = SnapshotStateKt.mutableStateOf("old", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Boolean> loaded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ProfileEntry morgan = new ProfileEntry(0, "morgan", "Morgan", null, false);
        // The updater fetches the link status and writes the service's user name and the loaded
        // flag into the states.
        run(c -> new LinkedStatusUpdater(0, morgan, link, linkedState, statusText, loaded).run(c));
        assertEquals("trinity", statusText.getValue());
        assertTrue(loaded.getValue());

        // My List changes go to the linked service's watchlist for the playing profile.
        repository.lastPlayingId = "morgan";
        MediaItem movie = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":1002,\"title\":\"Starfall Run\"}"), "movie", "t");
        // The post is sent in the background, so the check below polls for it.
        link.updateWatchlist(movie, true);
        JSONArray posted = postedEvents("simkl/watchlist", username, 1);
        assertEquals(1, posted.length());
        assertEquals("add", posted.getJSONObject(0).getString("action"));
        assertEquals("movie", posted.getJSONObject(0).getString("type"));
        assertEquals(1002, posted.getJSONObject(0).getInt("tmdbId"));
        assertEquals("morgan", posted.getJSONObject(0).getString("profile"));
        // A profile that was never linked shows no status text.
        ProfileEntry alex = new ProfileEntry(0, "alex", "Alex", null, false);
        run(c -> new LinkedStatusUpdater(0, alex, link, linkedState, statusText, loaded).run(c));
        // The same updater writes null for a profile with no link.
        assertNull(statusText.getValue());
    }

    @Test
    public void anUnlinkedServiceGetsNoWatchlistChanges() throws Exception {
        String username = signUp(newUsername());
        DeviceLinkAuth link = new DeviceLinkAuth("simkl", "", "https://simkl.com/pin", false, false, 5L);
        // The status says unlinked, which stops watchlist updates until a poll reports linked.
        LinkStatus status = run(c -> link.fetchLinkStatus("morgan", c));
        assertFalse(status.linked);
        repository.lastPlayingId = "morgan";
        MediaItem movie = CollectionRepository.INSTANCE.toMediaItem(new JSONObject("{\"id\":1002,\"title\":\"Starfall Run\"}"), "movie", "t");
        link.updateWatchlist(movie, true);
        // A fixed wait gives any background post time to arrive before the single scan below.
        Thread.sleep(500);
        // The new account has no watchlist posts at all, confirming the unlinked status blocked
        // the change.
        assertEquals(0, postedEvents("simkl/watchlist", username, 0).length());
    }
}
