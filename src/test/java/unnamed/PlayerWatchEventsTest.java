package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The player screen (ChannelPlaybackScreen.show) reports what the profile watches to
 * the linked watch service through the account server (stand-in: POST /v1/trakt/scrobble): a start
 * 1.5 s after playback starts, a beat each minute, a start at the new position 2.5 s after a seek,
 * a stop with the position in seconds when the screen is left; nothing for a live title. The
 * next-episode countdown (EpisodeCountdownTask, at an episode's end) plays the next episode when it runs out,
 * with the "Autoplay Next Episode" setting on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerWatchEventsTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private y40 host;
    private Activity activity;

    /** A signed-in account with a chosen profile (unique, so its events can be told apart) that linked the watch service. */
    private String signedIn() throws Exception {
        AccountRepository repository = new AccountRepository(context);
        String username = "watcher." + System.nanoTime() % 100000000L;
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.signUp(username, "correct horse", c)));
        String profile = repository.lastPlayingId = "p" + System.nanoTime();
        DeviceLinkAuth trakt = (DeviceLinkAuth) ProfileRegistry.devices.get(0);
        DeviceCode code = (DeviceCode) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> trakt.requestDeviceCode(profile, c));
        HttpClient3.request("https://api.streaming.example/v1/trakt/approve", Collections.singletonMap("Authorization", "Bearer " + repository.getToken()), 0, "POST",
                new JSONObject().put("device_code", code.deviceCode).toString().getBytes(StandardCharsets.UTF_8), 0L, 36);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> trakt.pollDeviceCode(profile, code.deviceCode, c));
        return profile;
    }

    /** A 2-minute film (tmdb 604) with a local stream. */
    private MediaItem film(String type) throws Exception {
        StringBuilder media = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i < 12; i++) {
            media.append("#EXTINF:10.0,\ns").append(i).append(".ts\n");
        }
        File file = new File(context.getCacheDir(), "watch.m3u8");
        Files.write(file.toPath(), media.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
        return new MediaItem("m604", "Night Ferry", "", "", Collections.emptyList(), null, null, null, null, null, null, 604, type, null,
                Collections.emptyList(), null, android.net.Uri.fromFile(file).toString(), 0L, Collections.emptyList(), 2001, false);
    }

    /** Shows the player screen for the film, or for a live TV channel of the same stream (Skip Intros on: not a live flag). */
    private void show(boolean live) throws Exception {
        MediaItem item = film(live ? "livetv" : "movie");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new y40(activity);
        host.setParentCompositionContext(null);
        host.setContent((kotlin.jvm.functions.Function2) (composer, changed) -> {
            ChannelPlaybackScreen.show(item, null, null, false, null, null, null, null, null, null, null, true, false, 0, false, 0, null, null,
                    (androidx.compose.runtime.Composer) composer);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        host.owner.requestFocus();
    }

    /** The profile's scrobbles on the stand-in, once there are at least n (waits up to ~10 s, the main looper idle). */
    private static List<JSONObject> scrobbles(String profile, int n) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            found.clear();
            HttpResponse2 reply = HttpClient3.request("https://api.streaming.example/v1/events?kind=trakt/scrobble", Collections.emptyMap(), 0, "GET", null, 0L, 36);
            JSONArray events = new JSONObject(new String(reply.body, StandardCharsets.UTF_8)).getJSONArray("events");
            for (int j = 0; j < events.length(); j++) {
                JSONObject body = events.getJSONObject(j).getJSONObject("body");
                if (body.optString("profile").equals(profile)) found.add(body);
            }
        }
        return found;
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playingATitleSendsStartThenABeatAMinuteAndLeavingItSendsStopWithItsSeconds() throws Exception {
        String profile = signedIn();
        show(false);
        JSONObject start = scrobbles(profile, 1).get(0);
        assertEquals("start", start.getString("action"));
        assertEquals("event", start.getString("kind"));
        assertEquals(604, start.getInt("tmdbId"));
        assertEquals("movie", start.getString("type"));
        wait(60000);
        JSONObject beat = scrobbles(profile, 2).get(1);
        assertEquals("start", beat.getString("action"));
        assertEquals("beat", beat.getString("kind"));
        long beatAt = beat.getLong("position");
        assertTrue(beatAt >= 60);
        host.disposeComposition();
        JSONObject stop = scrobbles(profile, 3).get(2);
        assertEquals("stop", stop.getString("action"));
        assertEquals(beatAt, stop.getLong("position"), 2);
    }

    @Test
    public void aSeekSendsAStartAtTheNewPositionTwoAndAHalfSecondsLater() throws Exception {
        String profile = signedIn();
        // The screen as show() runs it: the right key seeks 10 s, the seek task runs keyed on the seek counter.
        MediaItem item = film("movie");
        ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
        screen.reporting = true;
        screen.load(item, null);
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(screen.playing.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.keyHandler(false).invoke(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertEquals(1, screen.seekCounter.getIntValue());
        PlaybackSeekTask seekTask = new PlaybackSeekTask(screen.seeked, false, item, null, screen.seekCounter, screen.playing, screen.player);
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) seekTask);
        wait(2600);
        JSONObject seek = scrobbles(profile, 1).get(0);
        assertEquals("start", seek.getString("action"));
        assertEquals("seek", seek.getString("kind"));
        assertEquals(12, seek.getLong("position"), 1);
        screen.onForgotten();
    }

    @Test
    public void aLiveTitleSendsNothing() throws Exception {
        String profile = signedIn();
        show(true);
        wait(5000);
        host.disposeComposition();
        assertEquals(0, scrobbles(profile, 1).size());
    }

    @Test
    public void theNextEpisodeCountdownPlaysTheNextEpisodeWhenItRunsOutUnlessAutoplayIsOff() {
        Episode first = new Episode(9, 1, 1, "First", null, null, null, null, 1, 1);
        Episode next = new Episode(9, 1, 2, "Second", null, null, null, null, 1, 2);
        List<Episode> season = Arrays.asList(first, next);
        for (boolean autoplay : new boolean[]{true, false}) {
            ChannelPlaybackScreen screen = new ChannelPlaybackScreen(context);
            screen.autoNext = autoplay;
            screen.episode = first;
            screen.episodes = season;
            List<Object> played = new ArrayList<>();
            screen.onPlayEpisode = (episode, list, retry) -> played.add(Arrays.asList(episode, list, retry));
            // The episode ends: the next one shows on the overlay, OK would play it, and it plays once the countdown runs out.
            screen.onPlaybackStateChanged(4);
            wait(3100);
            assertEquals(autoplay ? 2 : 0, screen.nextSeconds.getIntValue());
            assertEquals(autoplay, screen.keyHandler(false).nextPromptVisible);
            assertTrue(played.isEmpty());
            wait(2000);
            assertEquals(autoplay ? Collections.singletonList(Arrays.asList(next, season, false)) : Collections.emptyList(), played);
            screen.onForgotten();
        }
    }

    @Test
    public void syncNowBringsTheServicesPlaysAndWatchlistIntoTheProfile() throws Exception {
        String profile = signedIn();
        DeviceLinkAuth trakt = (DeviceLinkAuth) ProfileRegistry.devices.get(0);
        MediaItem harbor = new MediaItem("movie-1001", "The Long Harbor", "", "", Collections.emptyList(), "", "", "", null, null, null, 1001, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2019, false);
        MediaItem starfall = new MediaItem("movie-1002", "Starfall Run", "", "", Collections.emptyList(), "", "", "", null, null, null, 1002, "movie", null,
                Collections.emptyList(), null, null, 0L, Collections.emptyList(), 2021, false);
        // What the app tells the service: half of the 128 min film watched, the other film put on the watchlist.
        ProfileRegistry.logEvent("stop", harbor, null, 64 * 60, ReportType.EVENT);
        trakt.updateWatchlist(starfall, true);
        scrobbles(profile, 1);
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        HomeLibrary library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), new TypedHolder(context, profile), Tab.Home, scope, false);
        for (int i = 0; i < 50 && library.myList.isEmpty(); i++) {
            Thread.sleep(100);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> library.syncWatchService(profile, false, trakt, c));
        }
        assertEquals("The Long Harbor", library.continueWatching.get(0).title);
        assertEquals(0.5f, library.continueWatching.get(0).progress, 0.01f);
        assertEquals("Starfall Run", library.myList.get(0).title);
        CoroutineScopeKt.cancel(scope, null);
    }
}
