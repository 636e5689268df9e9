package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * From the app's start, by keys, signed in by the phone: Settings' Trakt row, not linked, opens
 * Trakt's device code and address; a code that runs out says so; the next one, entered on Trakt's
 * page, links the profile (the row names Trakt's user) and Sync Now brings Trakt's watchlist into
 * My List.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchServiceLinkWalkTest {
    private static final String OPEN = "Open https://api.streaming.example/link/trakt and enter";
    private AppLauncher app;

    @After
    public void resets() {
        System.clearProperty("standin.linkSeconds");
    }

    /** The account server (or Trakt's page on it) as the user's phone reaches it. */
    private static JSONObject server(String path, String token, JSONObject body) throws Exception {
        StandInServer.start();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        if (token != null) headers.put("Authorization", "Bearer " + token);
        HttpResponse2 reply = HttpClient3.request("https://api.streaming.example" + path, headers, 0, "POST",
                body.toString().getBytes(StandardCharsets.UTF_8), 0L, 36);
        return new JSONObject(new String(reply.body, StandardCharsets.UTF_8)).put("status", reply.code);
    }

    private String focus() {
        return String.valueOf(app.focusedTexts());
    }

    private void downTo(String prefix) {
        moveTo(prefix, KeyEvent.KEYCODE_DPAD_DOWN);
    }

    /** Presses the key (a short settle each) until the focused element's texts start so. */
    private void moveTo(String prefix, int code) {
        for (int i = 0; i < 60 && !focus().startsWith(prefix); i++) {
            app.activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 0));
            app.idle(100);
            app.activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
            app.idle(300);
        }
        assertTrue(focus(), focus().startsWith(prefix));
    }

    /** The text that follows {@code before} on screen, once shown. */
    private String shownAfter(String before) {
        for (int i = 0; i < 10; i++) {
            List<String> texts = app.texts();
            if (texts.indexOf(before) >= 0 && texts.indexOf(before) + 1 < texts.size()) return texts.get(texts.indexOf(before) + 1);
            app.step("wait:1");
        }
        throw new AssertionError(app.texts().toString());
    }

    private boolean waitFor(String text, int seconds) {
        for (int i = 0; i < seconds && !app.texts().contains(text); i++) {
            app.step("wait:1");
        }
        return app.texts().contains(text);
    }

    @Test
    public void traktLinkedByItsDeviceCodeThenSynced() throws Exception {
        String salt = "00112233445566778899aabbccddeeff";
        String user = "lnk" + Long.toString(System.nanoTime() % 1679616, 36);
        String token = server("/v1/signup", null, new JSONObject().put("username", user)
                .put("hash", AccountRepository.Companion.hashPassword(1000, "facade42", salt)).put("salt", salt).put("iterations", 1000)).getString("token");
        app = new AppLauncher();
        app.start(false);
        // Signed in by the phone's pairing code (Settings, Sign In, Sign in with phone).
        downTo("[Settings");
        app.step("OK");
        downTo("[Sign In / Create Account");
        app.step("OK");
        app.step("DOWN");
        app.step("DOWN");
        app.step("DOWN");
        app.step("OK");
        assertEquals(200, server("/v1/pair/approve", token, new JSONObject().put("code", shownAfter("Open https://api.streaming.example/pair and enter"))).getInt("status"));
        assertTrue(app.texts().toString(), waitFor("Holidays", 16));

        // Trakt, not linked: its opened row shows a code and Trakt's address; this one runs out.
        System.setProperty("standin.linkSeconds", "1");
        downTo("[Settings");
        app.step("OK");
        downTo("[Trakt");
        assertEquals("[Trakt, Not linked]", focus());
        app.step("OK");
        assertTrue(shownAfter(OPEN), shownAfter(OPEN).matches("[0-9A-F]{8}"));
        assertTrue(app.texts().toString(), waitFor("That code ran out. Start again.", 10));
        System.clearProperty("standin.linkSeconds");
        app.step("DOWN");
        assertEquals("[Close, ]", focus());
        app.step("OK");
        // The folded row's Close held the focus, so nothing holds it: UP starts from the screen's last row.
        moveTo("[Trakt", KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("[Trakt, Not linked]", focus());

        // Opened again: a new code, entered on Trakt's page by the user's phone, links the profile.
        app.step("OK");
        String code = shownAfter(OPEN);
        assertEquals(200, server("/v1/trakt/approve", token, new JSONObject().put("user_code", code).put("user", "neo")).getInt("status"));
        assertTrue(app.texts().toString(), waitFor("Linked \u00b7 neo", 12));

        // Trakt's watchlist holds a film: Sync Now brings it into My List.
        server("/v1/trakt/watchlist", token, new JSONObject().put("profile", AccountRepository.instance.lastPlayingId).put("action", "add").put("type", "movie").put("tmdbId", 1002));
        assertEquals("[Trakt, Linked \u00b7 neo]", focus());
        app.step("OK");
        app.step("DOWN");
        assertTrue(focus(), focus().startsWith("[Sync Now, Trakt \u00b7 "));
        app.step("OK");
        app.step("wait:3");
        app.step("BACK");
        app.step("DOWN");
        for (int i = 0; i < 7 && !"[My List]".equals(focus()); i++) app.step("RIGHT");
        app.step("OK");
        app.step("wait:3");
        assertTrue(app.texts().toString(), app.texts().contains("Starfall Run"));
    }
}
