package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        System.clearProperty("standin.pairInterval");
    }

    private String focus() {
        return String.valueOf(app.focusedTexts());
    }

    /** The text that follows {@code before} on screen, once shown. */
    private String shownAfter(String before) {
        app.waitFor(() -> app.texts().indexOf(before) >= 0 && app.texts().indexOf(before) + 1 < app.texts().size(), 20000);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.indexOf(before) >= 0 && texts.indexOf(before) + 1 < texts.size());
        return texts.get(texts.indexOf(before) + 1);
    }

    /** Runs the app until the screen shows the text (at most the bound); whether it does. */
    private boolean waitFor(String text, long millis) {
        return app.waitFor(() -> app.texts().contains(text), millis);
    }

    /** The profile's My List as the library keeps it. */
    private static boolean inMyList(String profile, String title) {
        return HomeLibraryKt.getItems(new TypedHolder(org.robolectric.RuntimeEnvironment.getApplication(), profile), "myList").stream().anyMatch(item -> title.equals(item.title));
    }

    @Test
    public void traktLinkedByItsDeviceCodeThenSynced() throws Exception {
        String salt = "00112233445566778899aabbccddeeff";
        String user = "lnk" + Long.toString(System.nanoTime() % 1679616, 36);
        String token = ScreenTestKit.accountServer("POST", "/v1/signup", null, new JSONObject().put("username", user)
                .put("hash", AccountRepository.Companion.hashPassword(1000, "facade42", salt)).put("salt", salt).put("iterations", 1000)).getString("token");
        // The stand-in asks the TV to poll the pairing every second (its shortest).
        System.setProperty("standin.pairInterval", "1");
        app = ScreenTestKit.walk();
        // Signed in by the phone's pairing code (Settings, Sign In, Sign in with phone: below the fields and the buttons row).
        ScreenTestKit.settingsRow(app, "[Sign In / Create Account");
        app.step("OK");
        ScreenTestKit.focused(app, "[USERNAME");
        ScreenTestKit.steps(app, "DOWN DOWN DOWN");
        assertEquals("[Sign in with phone]", focus());
        app.step("OK");
        ScreenTestKit.approvedByPhone(app, code -> ScreenTestKit.accountServer("POST", "/v1/pair/approve", token, new JSONObject().put("code", code)).getInt("status"));
        ScreenTestKit.homeAfterSignIn(app, user);

        // Trakt, not linked: its opened row shows a code and Trakt's address; this one runs out.
        System.setProperty("standin.linkSeconds", "1");
        ScreenTestKit.settingsRow(app, "[Trakt");
        ScreenTestKit.focused(app, "[Trakt, Not linked]");
        app.step("OK");
        assertTrue(shownAfter(OPEN), shownAfter(OPEN).matches("[0-9A-F]{8}"));
        assertTrue(app.texts().toString(), waitFor("That code ran out. Start again.", 20000));
        System.clearProperty("standin.linkSeconds");
        app.step("DOWN");
        assertEquals("[Close, ]", focus());
        app.step("OK");
        // The folded row's Close held the focus, so nothing holds it: UP starts from the screen's last row.
        ScreenTestKit.until(app, "UP", "[Trakt", 60);
        assertEquals("[Trakt, Not linked]", focus());

        // Opened again: a new code, entered on Trakt's page by the user's phone, links the profile.
        app.step("OK");
        String code = shownAfter(OPEN);
        assertEquals(200, ScreenTestKit.accountServer("POST", "/v1/trakt/approve", token, new JSONObject().put("user_code", code).put("user", "neo")).getInt("status"));
        assertTrue(app.texts().toString(), waitFor("Linked \u00b7 neo", 20000));

        // Trakt's watchlist holds a film: Sync Now brings it into My List.
        String profile = AccountRepository.instance.lastPlayingId;
        ScreenTestKit.accountServer("POST", "/v1/trakt/watchlist", token, new JSONObject().put("profile", profile).put("action", "add").put("type", "movie").put("tmdbId", 1002));
        assertEquals("[Trakt, Linked \u00b7 neo]", focus());
        app.step("OK");
        app.step("DOWN");
        assertTrue(focus(), focus().startsWith("[Sync Now, Trakt \u00b7 "));
        app.step("OK");
        // The sync runs while Settings shows: it ends with the film kept in the profile's My List.
        assertTrue(app.waitFor(() -> inMyList(profile, "Starfall Run"), 20000));
        app.step("BACK");
        ScreenTestKit.toThePills(app, 4);
        ScreenTestKit.until(app, "RIGHT", "[My List]", 7);
        app.step("OK");
        ScreenTestKit.shows(app, "Starfall Run");
    }
}
