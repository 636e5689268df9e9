package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the app's start, by keys, with the stand-in as the account server: sign-up, sign-out, a
 * wrong password, phone pairing (a code that ran out, then one the phone approves), the session
 * restored at the next start (Settings names its expiry), and while the app runs the server's
 * maintenance switch and a notice, a linked Trakt account's Sync Now, and the presence and health
 * reports the server gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountConfigAndReportsWalkTest {
    /** The sign-in form's letter keyboard, six keys a row. */
    private static final String KEYS = "abcdefghijklmnopqrstuvwxyz1234567890";
    private static final String PASSWORD = "facade42";
    /** The account made on the TV: its username and password take the fewest keys (the keyboard's first key, A). */
    private static final String TYPED_USERNAME = "aaa";
    private static final String TYPED_PASSWORD = "aaaaaaaa";
    private AppLauncher app;

    @Before
    public void pairingPolledEachSecond() {
        // The stand-in's shortest pairing poll interval: the TV learns of an approval (or a code that ran out) within a second.
        System.setProperty("standin.pairInterval", "1");
    }

    @After
    public void operatorResets() throws Exception {
        System.clearProperty("standin.pairSeconds");
        System.clearProperty("standin.pairInterval");
        ScreenTestKit.accountServer("POST", "/v1/admin/maintenance", null, new JSONObject());
        ScreenTestKit.accountServer("POST", "/v1/admin/live", null, new JSONObject());
    }

    /** An account made on the phone; its session token. */
    private static String phoneAccount(String username) throws Exception {
        String salt = "00112233445566778899aabbccddeeff";
        return ScreenTestKit.accountServer("POST", "/v1/signup", null, new JSONObject().put("username", username)
                .put("hash", AccountRepository.Companion.hashPassword(1000, PASSWORD, salt)).put("salt", salt).put("iterations", 1000)).getString("token");
    }

    private static String newUsername() {
        return "fab" + Long.toString(System.nanoTime() % 1679616, 36);
    }

    private String focus() {
        return String.valueOf(app.focusedTexts());
    }

    /** A key pressed with a short settle (moves along the keyboard). */
    private void quick(int code) {
        app.activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 0));
        app.idle(100);
        app.activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        app.idle(300);
    }

    /** Types on the letter keyboard, from its first key (A) and back to it. */
    private void type(String text) {
        int row = 0, col = 0;
        for (char c : text.toCharArray()) {
            int i = KEYS.indexOf(c);
            for (; row < i / 6; row++) quick(KeyEvent.KEYCODE_DPAD_DOWN);
            for (; row > i / 6; row--) quick(KeyEvent.KEYCODE_DPAD_UP);
            for (; col < i % 6; col++) quick(KeyEvent.KEYCODE_DPAD_RIGHT);
            for (; col > i % 6; col--) quick(KeyEvent.KEYCODE_DPAD_LEFT);
            quick(KeyEvent.KEYCODE_DPAD_CENTER);
        }
        for (; row > 0; row--) quick(KeyEvent.KEYCODE_DPAD_UP);
        for (; col > 0; col--) quick(KeyEvent.KEYCODE_DPAD_LEFT);
    }

    /** Home -> Settings -> Sign In / Create Account, opened: the form, its USERNAME field focused. */
    private void signInForm() {
        ScreenTestKit.settingsRow(app, "[Sign In / Create Account");
        app.step("OK");
        ScreenTestKit.focused(app, "[USERNAME");
    }

    /** From the focused USERNAME field: the username and password typed, then the form's submit button pressed. */
    private void fillAndSubmit(String username, String password, String submit) {
        assertTrue(focus(), focus().startsWith("[USERNAME"));
        app.step("OK");
        type(username);
        app.step("LEFT");
        app.step("DOWN");
        app.step("OK");
        type(password);
        // Left of the keyboard is the form; Show Password is below the fields, the submit button left of it.
        ScreenTestKit.steps(app, "LEFT DOWN DOWN LEFT");
        assertEquals("[" + submit + "]", focus());
        app.step("OK");
    }

    /** From the focused USERNAME field: Sign in with phone (below the fields and the buttons row), its code approved by the phone. */
    private void pairedBy(String phoneToken) throws Exception {
        ScreenTestKit.steps(app, "DOWN DOWN DOWN");
        assertEquals("[Sign in with phone]", focus());
        app.step("OK");
        ScreenTestKit.approvedByPhone(app, code -> ScreenTestKit.accountServer("POST", "/v1/pair/approve", phoneToken, new JSONObject().put("code", code)).getInt("status"));
    }

    /** Runs the app until the screen shows the text (at most the bound); whether it does. */
    private boolean waitFor(String text, long millis) {
        return app.waitFor(() -> app.texts().contains(text), millis);
    }

    /** Settings' first text (above its rows) names the account's expiry, once loaded. */
    private boolean expiryShown(String pattern) {
        return app.waitFor(() -> !app.texts().isEmpty() && app.texts().get(0).matches(pattern), 10000);
    }

    @Test
    public void signUpSignOutWrongPasswordAndPhonePairing() throws Exception {
        String phoneUser = newUsername() + "p";
        String phoneToken = phoneAccount(phoneUser);
        app = ScreenTestKit.walk();
        signInForm();
        // Below the fields and the buttons row: "Create an account" left of "Sign in with phone".
        ScreenTestKit.steps(app, "DOWN DOWN DOWN LEFT");
        assertEquals("[Create an account]", focus());
        app.step("OK");
        ScreenTestKit.shows(app, "Create Account", "I already have an account");
        ScreenTestKit.until(app, "UP", "[USERNAME", 4);
        fillAndSubmit(TYPED_USERNAME, TYPED_PASSWORD, "Create Account");
        ScreenTestKit.shows(app, "Your recovery code");
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("[0-9A-F]{6}-[0-9A-F]{6}-[0-9A-F]{6}")));
        app.step("DOWN");
        assertEquals("[Done]", focus());
        app.step("OK");
        ScreenTestKit.shows(app, "Holidays");

        // Settings names the account's expiry (the stand-in's trial) and offers Sign Out.
        ScreenTestKit.settingsRow(app, "[Sign Out");
        assertTrue(app.texts().toString(), expiryShown("Expires \\w{3} \\d{1,2}, \\d{4}"));
        app.step("OK");
        ScreenTestKit.shows(app, "Who's Watching?", "Sign in to keep them on every TV");
        ScreenTestKit.until(app, "DOWN", "[Sign in to keep them on every TV", 20);
        app.step("OK");
        ScreenTestKit.focused(app, "[USERNAME");
        fillAndSubmit(TYPED_USERNAME, "a", "Sign In");
        ScreenTestKit.shows(app, "Wrong username or password.");

        // Phone pairing: the stand-in lets the first code run out after a second.
        System.setProperty("standin.pairSeconds", "1");
        ScreenTestKit.steps(app, "DOWN RIGHT");
        assertEquals("[Sign in with phone]", focus());
        app.step("OK");
        ScreenTestKit.shows(app, "Open https://api.streaming.example/pair and enter");
        ScreenTestKit.shows(app, "That code ran out. Get a new one.");
        System.clearProperty("standin.pairSeconds");
        app.step("DOWN");
        assertEquals("[Back, ]", focus());
        app.step("OK");
        ScreenTestKit.until(app, "DOWN", "[Sign in to keep them on every TV", 20);
        app.step("OK");
        ScreenTestKit.focused(app, "[USERNAME");
        // The phone, signed in to its own account, confirms the code the TV shows.
        pairedBy(phoneToken);
        app.waitFor(() -> phoneUser.equals(AccountRepository.instance.getSession() == null ? null : AccountRepository.instance.getSession().sessionId)
                && (app.texts().contains("Holidays") || app.texts().contains("Signed in as " + phoneUser)), 60000);
        assertTrue(app.texts().toString(), app.texts().contains("Holidays") || app.texts().contains("Signed in as " + phoneUser));
        assertEquals(phoneUser, AccountRepository.instance.getSession().sessionId);
    }

    /** The stand-in's record of what this account posted under one kind. */
    private static JSONArray posted(String kind, String username) throws Exception {
        JSONArray events = ScreenTestKit.accountServer("GET", "/v1/events?kind=" + kind, null, null).getJSONArray("events");
        JSONArray found = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            if (username == null || username.equals(events.getJSONObject(i).optString("account"))) found.put(events.getJSONObject(i).getJSONObject("body"));
        }
        return found;
    }

    /** The profile's My List as the library keeps it. */
    private static boolean inMyList(String profile, String title) {
        return HomeLibraryKt.getItems(new TypedHolder(org.robolectric.RuntimeEnvironment.getApplication(), profile), "myList").stream().anyMatch(item -> title.equals(item.title));
    }

    @Test
    public void restoredSessionFollowsTheServersMaintenanceAndNoticesAndReports() throws Exception {
        String phoneUser = newUsername() + "p";
        String phoneToken = phoneAccount(phoneUser);
        app = ScreenTestKit.walk();
        signInForm();
        pairedBy(phoneToken);
        ScreenTestKit.homeAfterSignIn(app, phoneUser);

        // The next start: the stored session is restored (Settings names its expiry and offers Sign Out).
        app.restart();
        ScreenTestKit.settingsRow(app, "[Sign Out");
        assertTrue(app.texts().toString(), expiryShown("Expires .*"));
        app.step("BACK");

        // The operator turns maintenance on: the next sync (every 30 s while the app runs) locks the screen.
        ScreenTestKit.accountServer("POST", "/v1/admin/maintenance", null, new JSONObject().put("message", "Moving to new servers, back by 11:00."));
        assertTrue(app.texts().toString(), waitFor("MAINTENANCE", 45000));
        // Keys do nothing meanwhile.
        app.step("DOWN");
        assertTrue(app.texts().toString(), app.texts().contains("We'll be right back") && app.texts().contains("Moving to new servers, back by 11:00."));
        // Maintenance ends, and a notice from the operator comes with the same sync: it shows over the home; OK puts it away.
        String notice = "New: holiday channels all December " + System.nanoTime();
        ScreenTestKit.accountServer("POST", "/v1/admin/maintenance", null, new JSONObject());
        ScreenTestKit.accountServer("POST", "/v1/admin/live", null, new JSONObject().put("notice", new JSONObject().put("id", "n" + System.nanoTime()).put("text", notice)));
        assertTrue(app.texts().toString(), waitFor("Holidays", 45000));
        assertTrue(app.texts().toString(), waitFor(notice, 45000));
        List<String> texts = app.texts();
        assertEquals(texts.toString(), List.of("Notice", notice, "OK"), texts.subList(texts.size() - 3, texts.size()));
        assertEquals("[OK]", focus());
        app.step("OK");
        app.waitFor(() -> !app.texts().contains(notice), 10000);
        assertTrue(app.texts().toString(), !app.texts().contains(notice) && app.texts().contains("Holidays"));

        // Each sync carried the TV's presence: the device and the profile watching.
        JSONArray presence = posted("presence", phoneUser);
        assertTrue(presence.toString(), presence.length() >= 2);
        JSONObject last = presence.getJSONObject(presence.length() - 1);
        assertEquals(AccountRepository.instance.getDeviceName(), last.getString("device_name"));
        assertEquals(AccountRepository.instance.deviceId, last.getString("device_id"));

        // The profile's Trakt account, linked on Trakt's page with the device code, has a film on its watchlist.
        // (The account's one profile, named after the account, is the first profile: id "morgan".)
        String profile = "morgan";
        String token = AccountRepository.instance.getToken();
        JSONObject code = ScreenTestKit.accountServer("POST", "/v1/trakt/code", token, new JSONObject().put("profile", profile));
        ScreenTestKit.accountServer("POST", "/v1/trakt/approve", token, new JSONObject().put("device_code", code.getString("device_code")).put("user", "neo"));
        ScreenTestKit.accountServer("POST", "/v1/trakt/poll", token, new JSONObject().put("device_code", code.getString("device_code")));
        ScreenTestKit.accountServer("POST", "/v1/trakt/watchlist", token, new JSONObject().put("profile", profile).put("action", "add").put("type", "movie").put("tmdbId", 1002));
        ScreenTestKit.settingsRow(app, "[Trakt");
        ScreenTestKit.focused(app, "[Trakt, Linked \u00b7 neo]");
        app.step("OK");
        app.step("DOWN");
        assertEquals("[Sync Now, Trakt \u00b7 " + phoneUser.substring(0, 1).toUpperCase() + phoneUser.substring(1) + "]", focus());
        app.step("OK");
        // The sync runs while Settings shows: it ends with the film kept in the profile's My List.
        assertTrue(app.waitFor(() -> inMyList(profile, "Starfall Run"), 20000));
        app.step("BACK");

        // A title played from the home's hero (its page, then Play): its stream lookups go out as health reports.
        ScreenTestKit.toThePills(app, 4);
        app.step("DOWN");
        ScreenTestKit.until(app, "RIGHT", "[Play]", 3);
        app.step("OK");
        ScreenTestKit.shows(app, "Play", "+");
        ScreenTestKit.focused(app, "[Play]");
        app.step("OK");
        app.waitFor(() -> healthPosted(phoneUser), 30000);
        JSONArray health = posted("health", phoneUser);
        assertTrue(health.toString(), health.length() > 0);
        JSONObject lookup = health.getJSONObject(0).getJSONArray("events").getJSONObject(0);
        assertTrue(lookup.toString(), lookup.has("source") && lookup.has("outcome") && lookup.getString("profile").equalsIgnoreCase(phoneUser));
        // Back: the title's page asks whether to continue watching; back again puts that away, and once more is the home.
        app.step("BACK");
        ScreenTestKit.shows(app, "Continue watching?");
        app.step("BACK");
        app.waitFor(() -> !app.texts().contains("Continue watching?"), 10000);
        app.step("BACK");
        ScreenTestKit.shows(app, "Holidays");

        // Sync Now brought the Trakt watchlist's film into My List. (Back on the home the focus is on the hero's Play again: up to its pills.)
        ScreenTestKit.toThePills(app, 3);
        ScreenTestKit.until(app, "RIGHT", "[My List]", 7);
        app.step("OK");
        ScreenTestKit.shows(app, "Starfall Run");
    }

    private static boolean healthPosted(String username) {
        try {
            return posted("health", username).length() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
