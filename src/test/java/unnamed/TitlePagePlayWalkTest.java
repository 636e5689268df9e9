package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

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
        AppLauncher app = new AppLauncher();
        app.start(false);
        for (int i = 0; i < 5; i++) {
            app.step("DOWN");
        }
        app.step("OK");
        app.step("wait:2");
        List<String> page = app.texts();
        assertTrue(page.toString(), page.contains("2025 \u00b7 1h 48m \u00b7 Crime, Comedy") && page.contains("PG-13")
                && page.contains("Midwinter Heist is a crime story released in 2025.") && page.contains("Mara Ellison"));
        assertEquals("[Play]", String.valueOf(app.focusedTexts()));
        // + adds the title to My List and shows it added.
        app.step("RIGHT");
        app.step("OK");
        assertEquals("[\u2713]", String.valueOf(app.focusedTexts()));
        app.step("LEFT");
        // The cast row, the person's page with their titles, and back to the page with its details.
        app.step("DOWN");
        app.step("OK");
        app.step("wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Known For") && app.texts().contains("The Long Harbor"));
        app.step("BACK");
        assertTrue(app.texts().toString(), app.texts().contains("2025 \u00b7 1h 48m \u00b7 Crime, Comedy") && app.texts().contains("Mara Ellison"));

        // Play: the providers' stream opens in the player, which plays; OK pauses (at 0:04, inside the subtitles' second cue).
        app.step("OK");
        app.step("wait:3");
        app.step("OK");
        List<String> player = app.texts();
        assertTrue(player.toString(), player.contains("Midwinter Heist") && player.stream().anyMatch(t -> t.matches("0:0[1-9] / 0:12\\s+Paused")));
        // UP opens the player's menu; its Audio & Subtitles dialog lists the stream's audio and the subtitle services' finds.
        app.step("UP");
        assertTrue(app.texts().toString(), app.texts().contains("Audio & Subtitles") && app.texts().contains("Quality"));
        app.step("DOWN");
        app.step("OK");
        assertTrue(app.texts().toString(), app.texts().contains("AUDIO") && app.texts().stream().anyMatch(t -> t.contains("en  \u00b7  OpenSubtitles")));
        // A subtitle chosen shows its cue over the picture.
        app.step("RIGHT");
        app.step("DOWN");
        app.step("OK");
        assertTrue(app.texts().toString(), !app.texts().contains("AUDIO") && app.texts().stream().anyMatch(t -> t.startsWith("Midwinter Heist (English) line ")));
        // The Quality picker lists the stream's copies; a pick plays on from the same place.
        app.step("UP");
        app.step("DOWN");
        app.step("RIGHT");
        app.step("OK");
        assertTrue(app.texts().toString(), app.texts().contains("PICTURE QUALITY") && app.texts().contains("     720p"));
        app.step("DOWN");
        app.step("OK");
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("0:0[4-8] / 0:12")));
        // BACK returns to the title's page with its details, offering to resume; the home's Continue Watching holds it.
        app.step("BACK");
        assertTrue(app.texts().toString(), app.texts().contains("2025 \u00b7 1h 48m \u00b7 Crime, Comedy") && app.texts().contains("Resume")
                && app.texts().contains("Continue watching?"));
        app.step("BACK");
        app.step("BACK");
        assertTrue(app.texts().toString(), app.texts().contains("Continue Watching"));
    }
    @Test
    public void seriesSeasonsAndEpisodeAutoplay() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        for (int i = 0; i < 6; i++) {
            app.step("DOWN");
        }
        app.step("OK");
        app.step("wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Season 1 \u00b7 10 Episodes") && app.texts().contains("E1 \u00b7 Pilot"));
        // Another season lists its episodes.
        app.step("DOWN");
        app.step("RIGHT");
        app.step("OK");
        app.step("wait:1");
        assertTrue(app.texts().toString(), app.texts().contains("Season 2 \u00b7 10 Episodes") && app.texts().contains("E5 \u00b7 Open Water"));
        app.step("LEFT");
        app.step("OK");
        app.step("wait:1");
        // An episode plays to its end: the next-episode countdown, then the next episode.
        app.step("DOWN");
        app.step("OK");
        app.step("wait:12");
        assertTrue(app.texts().toString(), app.texts().contains("S1 \u00b7 E1 \u00b7 Pilot") && app.texts().contains("Next: E2 \u00b7 Arrivals"));
        app.step("wait:8");
        app.step("OK");
        assertTrue(app.texts().toString(), app.texts().contains("S1 \u00b7 E2 \u00b7 Arrivals"));
        app.step("BACK");
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("Resume S1:E")));
    }

    @Test
    public void titlesTheProvidersLackAndLowerSectionsInView() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        for (int i = 0; i < 5; i++) {
            app.step("DOWN");
        }
        app.step("RIGHT");
        app.step("OK");
        app.step("wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("Tiny Giants is a animation story released in 2025."));
        // No provider holds it: the player says so and BACK returns to the page.
        app.step("OK");
        app.step("wait:2");
        assertTrue(app.texts().toString(), app.texts().contains("No stream for Tiny Giants"));
        app.step("BACK");
        assertTrue(app.texts().toString(), app.texts().contains("2025 \u00b7 1h 32m \u00b7 Animation, Family"));
        assertEquals("[Play]", String.valueOf(app.focusedTexts()));
        // Past the cast row, the focused section is on screen.
        app.step("DOWN");
        app.step("DOWN");
        android.graphics.RectF focused = app.owner().focusOwner.focused.focusBounds();
        assertTrue(focused + " " + app.focusedTexts(), focused.top >= 96 && focused.bottom <= app.owner().getHeight() && !app.focusedTexts().contains("AT"));
        // Streamex's master names variants the site serves.
        HttpResponse2 variant = HttpClient3.request("https://embed.streamex.ws/hls/the-long-harbor/1080/index.m3u8", java.util.Collections.emptyMap(), 0, "GET", null, 0L, 36);
        assertEquals(200, variant.code);
    }

    /** The account server as the user's phone sees it. */
    private static org.json.JSONObject server(String method, String path, String token, org.json.JSONObject body) throws Exception {
        java.util.Map<String, String> headers = new java.util.HashMap<>();
        headers.put("Content-Type", "application/json");
        if (token != null) headers.put("Authorization", "Bearer " + token);
        HttpResponse2 reply = HttpClient3.request("https://api.streaming.example" + path, headers, 0, method,
                body == null ? null : body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), 0L, 36);
        return new org.json.JSONObject(new String(reply.body, java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    public void signedInByPhoneAPlayReachesTheAccountServer() throws Exception {
        AppLauncher app = new AppLauncher();
        app.start(false);
        String user = "walker" + System.nanoTime() % 100000000L;
        String salt = "00112233445566778899aabbccddeeff";
        String phoneToken = server("POST", "/v1/signup", null, new org.json.JSONObject().put("username", user)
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
        String code = app.texts().stream().filter(t -> t.matches("\\d{6}")).findFirst().orElse(null);
        assertTrue(app.texts().toString(), code != null);
        // The phone, signed in, approves the code; the TV's poll signs it in.
        server("POST", "/v1/pair/approve", phoneToken, new org.json.JSONObject().put("code", code));
        app.step("wait:5");
        // Signed in, the app shows the home, its avatar the account's initial.
        assertTrue(app.texts().toString(), app.texts().contains("W") && app.texts().contains("Top 10 Movies Today"));
        for (int i = 0; i < 8 && !String.valueOf(app.focusedTexts()).contains("\u2605 6.7, 2025 \u2022 Movie"); i++) {
            app.step("DOWN");
        }
        app.step("OK");
        app.step("wait:2");
        app.step("OK");
        app.step("wait:3");
        app.step("OK");
        assertTrue(app.texts().toString(), app.texts().contains("Midwinter Heist"));
        String plays = server("GET", "/v1/events?kind=play", null, null).toString();
        assertTrue(plays, plays.contains("\"account\":\"" + user + "\"") && plays.contains("Midwinter Heist"));
    }
}
