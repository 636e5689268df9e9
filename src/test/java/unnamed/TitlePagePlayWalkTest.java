package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ScreenTestKit.focused;
import static unnamed.ScreenTestKit.playsAFewSeconds;
import static unnamed.ScreenTestKit.shows;
import static unnamed.ScreenTestKit.steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the home by keys: a film's page, My List, a cast member's page and back, then Play through the providers into the
 * player (its menu, a subtitle's cues, the quality picker), back to the page and the home's Continue Watching; a series'
 * seasons and an episode's autoplay; a title no provider holds, the page's lower sections in focus on screen, and Streamex's variant playlists;
 * signed in by the phone's pairing code, a play the account server hears of.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitlePagePlayWalkTest {

    @Test
    public void filmPageMyListCastPlayerMenusAndContinueWatching() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        steps(app, "DOWN DOWN DOWN DOWN DOWN OK");
        shows(app, "2025 \u00b7 1h 48m \u00b7 Crime, Comedy", "PG-13", "Midwinter Heist is a crime story released in 2025.", "Mara Ellison");
        focused(app, "[Play]");
        // + adds the title to My List and shows it added.
        steps(app, "RIGHT OK");
        focused(app, "[\u2713]");
        app.step("LEFT");
        // The cast row, the person's page with their titles, and back to the page with its details.
        steps(app, "DOWN OK");
        shows(app, "Known For", "The Long Harbor");
        app.step("BACK");
        shows(app, "2025 \u00b7 1h 48m \u00b7 Crime, Comedy", "Mara Ellison");

        // Play: the providers' stream opens in the player, which plays; OK pauses (at 0:04, inside the subtitles' second cue).
        app.step("OK");
        playsAFewSeconds(app);
        app.step("OK");
        playedTo(app, "0:0[1-9] / 0:12\\s+Paused");
        shows(app, "Midwinter Heist");
        // UP opens the player's menu; its Audio & Subtitles dialog lists the stream's audio and the subtitle services' finds.
        app.step("UP");
        shows(app, "Audio & Subtitles", "Quality");
        steps(app, "DOWN OK");
        shows(app, "AUDIO");
        app.waitFor(() -> app.texts().stream().anyMatch(t -> t.contains("en  \u00b7  OpenSubtitles")), 20000);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("en  \u00b7  OpenSubtitles")));
        // A subtitle chosen shows its cue over the picture.
        steps(app, "RIGHT DOWN OK");
        app.waitFor(() -> app.texts().stream().anyMatch(t -> t.startsWith("Midwinter Heist (English) line ")), 20000);
        assertTrue(app.texts().toString(), !app.texts().contains("AUDIO") && app.texts().stream().anyMatch(t -> t.startsWith("Midwinter Heist (English) line ")));
        // The Quality picker lists the stream's copies; a pick plays on from the same place.
        steps(app, "UP DOWN RIGHT OK");
        shows(app, "PICTURE QUALITY", "     720p");
        steps(app, "DOWN OK");
        playedTo(app, "0:0[4-8] / 0:12");
        // BACK returns to the title's page with its details, offering to resume; the home's Continue Watching holds it.
        app.step("BACK");
        shows(app, "2025 \u00b7 1h 48m \u00b7 Crime, Comedy", "Resume", "Continue watching?");
        steps(app, "BACK BACK");
        shows(app, "Continue Watching");
    }

    /** Runs the app until a text on screen (the player's time) matches the pattern, and checks that one does. */
    private static void playedTo(AppLauncher app, String pattern) {
        app.waitFor(() -> app.texts().stream().anyMatch(t -> t.matches(pattern)), 30000);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches(pattern)));
    }
    @Test
    public void seriesSeasonsAndEpisodeAutoplay() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        steps(app, "DOWN DOWN DOWN DOWN DOWN DOWN OK");
        shows(app, "Season 1 \u00b7 10 Episodes", "E1 \u00b7 Pilot");
        // Another season lists its episodes.
        steps(app, "DOWN RIGHT OK");
        shows(app, "Season 2 \u00b7 10 Episodes", "E5 \u00b7 Open Water");
        steps(app, "LEFT OK");
        shows(app, "Season 1 \u00b7 10 Episodes");
        // An episode plays to its end: the next-episode countdown, then the next episode.
        app.step("DOWN");
        focused(app, "[E1 \u00b7 Pilot]");
        app.step("OK");
        app.waitFor(() -> app.texts().contains("Next: E2 \u00b7 Arrivals"), 30000);
        shows(app, "S1 \u00b7 E1 \u00b7 Pilot", "Next: E2 \u00b7 Arrivals");
        // The countdown runs out: the next episode plays (its overlay gone until OK).
        app.waitFor(() -> !app.texts().contains("Next: E2 \u00b7 Arrivals"), 20000);
        app.step("OK");
        shows(app, "S1 \u00b7 E2 \u00b7 Arrivals");
        app.step("BACK");
        app.waitFor(() -> app.texts().stream().anyMatch(t -> t.startsWith("Resume S1:E")), 20000);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("Resume S1:E")));
    }

    @Test
    public void titlesTheProvidersLackAndLowerSectionsInView() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        steps(app, "DOWN DOWN DOWN DOWN DOWN RIGHT OK");
        shows(app, "Tiny Giants is a animation story released in 2025.");
        focused(app, "[Play]");
        // No provider holds it: the player says so and BACK returns to the page.
        app.step("OK");
        shows(app, "No stream for Tiny Giants");
        app.step("BACK");
        shows(app, "2025 \u00b7 1h 32m \u00b7 Animation, Family");
        focused(app, "[Play]");
        // Past the cast row, the focused section is on screen.
        app.step("DOWN");
        app.step("DOWN");
        android.graphics.RectF focused = app.owner().focusOwner.focused.focusBounds();
        assertTrue(focused + " " + app.focusedTexts(), focused.top >= 96 && focused.bottom <= app.owner().getHeight() && !app.focusedTexts().contains("AT"));
        // Streamex's master names variants the site serves.
        HttpResponse2 variant = HttpClient3.request("https://embed.streamex.ws/hls/the-long-harbor/1080/index.m3u8", java.util.Collections.emptyMap(), 0, "GET", null, 0L, 36);
        assertEquals(200, variant.code);
    }

    @Test
    public void signedInByPhoneAPlayReachesTheAccountServer() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        String user = "walker" + System.nanoTime() % 100000000L;
        String salt = "00112233445566778899aabbccddeeff";
        String phoneToken = ScreenTestKit.accountServer("POST", "/v1/signup", null, new org.json.JSONObject().put("username", user)
                .put("hash", AccountRepository.Companion.hashPassword(1000, "walk-pass-1", salt)).put("salt", salt).put("iterations", 1000)).getString("token");
        for (int i = 0; i < 30 && !String.valueOf(app.focusedTexts()).startsWith("[Settings"); i++) {
            app.step("DOWN");
        }
        app.step("OK");
        for (int i = 0; i < 60 && !String.valueOf(app.focusedTexts()).startsWith("[Sign In / Create Account"); i++) {
            app.step("DOWN");
        }
        app.step("OK");
        for (int i = 0; i < 3; i++) {
            app.step("DOWN");
        }
        assertEquals("[Sign in with phone]", String.valueOf(app.focusedTexts()));
        app.step("OK");
        // The phone, signed in, approves the code; the TV's poll signs it in.
        ScreenTestKit.approvedByPhone(app, code -> ScreenTestKit.accountServer("POST", "/v1/pair/approve", phoneToken, new org.json.JSONObject().put("code", code)).getInt("status"));
        // Signed in, the app shows the home, its avatar the account's initial.
        shows(app, "W", "Top 10 Movies Today");
        for (int i = 0; i < 8 && !String.valueOf(app.focusedTexts()).contains("\u2605 6.7, 2025 \u2022 Movie"); i++) {
            app.step("DOWN");
        }
        app.step("OK");
        focused(app, "[Play]");
        app.step("OK");
        playsAFewSeconds(app);
        app.step("OK");
        shows(app, "Midwinter Heist");
        app.waitFor(() -> played(user), 20000);
        assertTrue(ScreenTestKit.accountServer("GET", "/v1/events?kind=play", null, null).toString(), played(user));
    }

    /** Whether the account server heard of a play of Midwinter Heist under the account. */
    private static boolean played(String user) {
        try {
            String plays = ScreenTestKit.accountServer("GET", "/v1/events?kind=play", null, null).toString();
            return plays.contains("\"account\":\"" + user + "\"") && plays.contains("Midwinter Heist");
        } catch (Exception e) {
            return false;
        }
    }
}
