package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * From the home by keys, a film whose first copies' hosts are broken: the player says the 4K copy couldn't start (its host
 * stalls), passes over the next copy (its host fails), plays the provider's last copy, and the quality picker marks that copy
 * as the one playing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerFallbackWalkTest {

    private static int position(List<String> texts) {
        String time = texts.stream().filter(t -> t.matches("0:\\d\\d / 0:12.*")).findFirst().orElse("9:99");
        return Integer.parseInt(time.substring(2, 4));
    }

    @Test
    public void aBrokenFirstCopyGivesWayToTheNext() throws Exception {
        AppLauncher app = ScreenTestKit.walk();
        // Undertow, the third of the Top 10 Movies: MovieBox lists its 2160p, 1080p and 720p copies; the 2160p one's host stalls
        // past the player's read timeout (8 s), the 1080p one's answers 502.
        for (int i = 0; i < 5; i++) {
            app.step("DOWN");
        }
        app.step("RIGHT");
        app.step("RIGHT");
        app.step("OK");
        ScreenTestKit.shows(app, "Undertow is a thriller story released in 2026.");
        ScreenTestKit.focused(app, "[Play]");
        int asked = standin.MovieBoxPart.requests.size();
        app.step("OK");
        app.waitFor(() -> standin.MovieBoxPart.requests.subList(asked, standin.MovieBoxPart.requests.size()).contains("/hls/movie-1022/720.m3u8"), 40000);
        app.waitFor(() -> "4K couldn't start on this connection, playing the next best quality".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The player tells that the 4K copy didn't start and goes on with the next ones: the last one plays.
        assertEquals("4K couldn't start on this connection, playing the next best quality", ShadowToast.getTextOfLatestToast());
        List<String> hls = standin.MovieBoxPart.requests.subList(asked, standin.MovieBoxPart.requests.size()).stream()
                .filter(p -> p.startsWith("/hls/")).collect(java.util.stream.Collectors.toList());
        assertEquals("[/hls/movie-1022/2160.m3u8, /hls/movie-1022/1080.m3u8, /hls/movie-1022/720.m3u8]", hls.toString());
        app.step("UP");
        app.waitFor(() -> position(app.texts()) > 0 && position(app.texts()) < 12, 20000);
        int at = position(app.texts());
        app.step("DOWN");
        app.waitFor(() -> position(app.texts()) > at && position(app.texts()) < 12, 20000);
        assertTrue(app.texts().toString(), app.texts().contains("Undertow") && position(app.texts()) > at && at > 0);
        // The quality picker marks the copy playing.
        app.step("RIGHT");
        app.step("OK");
        ScreenTestKit.shows(app, "PICTURE QUALITY", "\u2713  720p");
        // The account server heard of the 4K copy's failure on the site's host.
        String problems = new String(HttpClient3.request("https://api.streaming.example/v1/events?kind=problems", java.util.Collections.emptyMap()).body,
                java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(problems, problems.contains("fourk_fallback") && problems.contains("api.moviebox.example"));
    }
}
