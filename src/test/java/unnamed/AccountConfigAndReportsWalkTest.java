package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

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
    private AppLauncher app;

    @After
    public void operatorResets() throws Exception {
        System.clearProperty("standin.pairSeconds");
        server("POST", "/v1/admin/maintenance", null, new JSONObject());
        server("POST", "/v1/admin/live", null, new JSONObject());
    }

    /** The account server as the operator, or the user's phone, reaches it. */
    private static JSONObject server(String method, String path, String token, JSONObject body) throws Exception {
        StandInServer.start();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        if (token != null) headers.put("Authorization", "Bearer " + token);
        HttpResponse2 reply = HttpClient3.request("https://api.streaming.example" + path, headers, 0, method,
                body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8), 0L, 36);
        return new JSONObject(new String(reply.body, StandardCharsets.UTF_8)).put("status", reply.code);
    }

    /** An account made on the phone; its session token. */
    private static String phoneAccount(String username) throws Exception {
        String salt = "00112233445566778899aabbccddeeff";
        return server("POST", "/v1/signup", null, new JSONObject().put("username", username)
                .put("hash", AccountRepository.Companion.hashPassword(1000, PASSWORD, salt)).put("salt", salt).put("iterations", 1000)).getString("token");
    }

    private static String newUsername() {
        return "fab" + Long.toString(System.nanoTime() % 1679616, 36);
    }

    private String focus() {
        return String.valueOf(app.focusedTexts());
    }

    /** A key pressed with a short settle (moves along the keyboard and long lists). */
    private void quick(int code) {
        app.activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 0));
        app.idle(100);
        app.activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        app.idle(300);
    }

    private void downTo(String prefix) {
        for (int i = 0; i < 60 && !focus().startsWith(prefix); i++) {
            quick(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(focus(), focus().startsWith(prefix));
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

    /** Home -> Settings (the home's last row) -> its last row. */
    private void settingsTo(String lastRow) {
        downTo("[Settings");
        app.step("OK");
        downTo("[" + lastRow);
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
        app.step("LEFT");
        app.step("DOWN");
        app.step("DOWN");
        app.step("LEFT");
        assertEquals("[" + submit + "]", focus());
        app.step("OK");
    }

    /** The pairing panel's code, once shown. */
    private String shownCode() {
        for (int i = 0; i < 10; i++) {
            for (String text : app.texts()) {
                if (text.matches("\\d{6}")) return text;
            }
            app.step("wait:1");
        }
        throw new AssertionError(app.texts().toString());
    }

    private boolean waitFor(String text, int seconds) {
        for (int i = 0; i < seconds && !app.texts().contains(text); i += 2) {
            app.step("wait:2");
        }
        return app.texts().contains(text);
    }

    @Test
    public void signUpSignOutWrongPasswordAndPhonePairing() throws Exception {
        String username = newUsername();
        String phoneUser = newUsername() + "p";
        String phoneToken = phoneAccount(phoneUser);
        app = new AppLauncher();
        app.start(false);
        settingsTo("Sign In / Create Account");
        app.step("OK");
        // Below the fields and the buttons row: "Create an account" left of "Sign in with phone".
        app.step("DOWN");
        app.step("DOWN");
        app.step("DOWN");
        app.step("LEFT");
        assertEquals("[Create an account]", focus());
        app.step("OK");
        assertTrue(app.texts().toString(), app.texts().contains("Create Account") && app.texts().contains("I already have an account"));
        for (int i = 0; i < 4 && !focus().startsWith("[USERNAME"); i++) app.step("UP");
        fillAndSubmit(username, PASSWORD, "Create Account");
        app.step("wait:2");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Your recovery code") && texts.stream().anyMatch(t -> t.matches("[0-9A-F]{6}-[0-9A-F]{6}-[0-9A-F]{6}")));
        app.step("DOWN");
        assertEquals("[Done]", focus());
        app.step("OK");
        assertTrue(app.texts().toString(), app.texts().contains("Holidays"));

        // Settings names the account's expiry (the stand-in's trial) and offers Sign Out.
        settingsTo("Sign Out");
        assertTrue(app.texts().toString(), app.texts().get(0).matches("Expires \\w{3} \\d{1,2}, \\d{4}"));
        app.step("OK");
        texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Who's Watching?") && texts.contains("Sign in to keep them on every TV"));
        downTo("[Sign in to keep them on every TV");
        app.step("OK");
        fillAndSubmit(username, "facade", "Sign In");
        app.step("wait:1");
        assertTrue(app.texts().toString(), app.texts().contains("Wrong username or password."));

        // Phone pairing: the stand-in lets the first code run out after a second.
        System.setProperty("standin.pairSeconds", "1");
        app.step("DOWN");
        app.step("RIGHT");
        assertEquals("[Sign in with phone]", focus());
        app.step("OK");
        assertTrue(app.texts().toString(), app.texts().contains("Open https://api.streaming.example/pair and enter"));
        assertTrue(app.texts().toString(), waitFor("That code ran out. Get a new one.", 6));
        System.clearProperty("standin.pairSeconds");
        app.step("DOWN");
        assertEquals("[Back, ]", focus());
        app.step("OK");
        downTo("[Sign in to keep them on every TV");
        app.step("OK");
        app.step("DOWN");
        app.step("DOWN");
        app.step("DOWN");
        app.step("OK");
        // The phone, signed in to its own account, confirms the code the TV shows.
        String code = shownCode();
        assertEquals(200, server("POST", "/v1/pair/approve", phoneToken, new JSONObject().put("code", code)).getInt("status"));
        app.step("wait:4");
        assertTrue(app.texts().toString(), app.texts().contains("Holidays") || app.texts().contains("Signed in as " + phoneUser));
        assertEquals(phoneUser, AccountRepository.instance.getSession().sessionId);
    }

    /** The stand-in's record of what this account posted under one kind. */
    private static JSONArray posted(String kind, String username) throws Exception {
        JSONArray events = server("GET", "/v1/events?kind=" + kind, null, null).getJSONArray("events");
        JSONArray found = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            if (username == null || username.equals(events.getJSONObject(i).optString("account"))) found.put(events.getJSONObject(i).getJSONObject("body"));
        }
        return found;
    }

    @Test
    public void restoredSessionFollowsTheServersMaintenanceAndNoticesAndReports() throws Exception {
        String phoneUser = newUsername() + "p";
        String phoneToken = phoneAccount(phoneUser);
        app = new AppLauncher();
        app.start(false);
        settingsTo("Sign In / Create Account");
        app.step("OK");
        app.step("DOWN");
        app.step("DOWN");
        app.step("DOWN");
        app.step("OK");
        assertEquals(200, server("POST", "/v1/pair/approve", phoneToken, new JSONObject().put("code", shownCode())).getInt("status"));
        assertTrue(app.texts().toString(), waitFor("Holidays", 16));

        // The next start: the stored session is restored (Settings names its expiry and offers Sign Out).
        app = new AppLauncher();
        app.start(false);
        settingsTo("Sign Out");
        assertTrue(app.texts().toString(), app.texts().get(0).startsWith("Expires "));
        app.step("BACK");

        // The operator turns maintenance on: the next sync (every 30 s while the app runs) locks the screen.
        server("POST", "/v1/admin/maintenance", null, new JSONObject().put("message", "Moving to new servers, back by 11:00."));
        assertTrue(app.texts().toString(), waitFor("MAINTENANCE", 40));
        // Keys do nothing meanwhile.
        app.step("DOWN");
        assertTrue(app.texts().toString(), app.texts().contains("We'll be right back") && app.texts().contains("Moving to new servers, back by 11:00."));
        server("POST", "/v1/admin/maintenance", null, new JSONObject());
        assertTrue(app.texts().toString(), waitFor("Holidays", 40));

        // A notice from the operator shows over the home; OK puts it away.
        String notice = "New: holiday channels all December " + System.nanoTime();
        server("POST", "/v1/admin/live", null, new JSONObject().put("notice", new JSONObject().put("id", "n" + System.nanoTime()).put("text", notice)));
        assertTrue(app.texts().toString(), waitFor(notice, 40));
        List<String> texts = app.texts();
        assertEquals(texts.toString(), List.of("Notice", notice, "OK"), texts.subList(texts.size() - 3, texts.size()));
        assertEquals("[OK]", focus());
        app.step("OK");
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
        JSONObject code = server("POST", "/v1/trakt/code", token, new JSONObject().put("profile", profile));
        server("POST", "/v1/trakt/approve", token, new JSONObject().put("device_code", code.getString("device_code")).put("user", "neo"));
        server("POST", "/v1/trakt/poll", token, new JSONObject().put("device_code", code.getString("device_code")));
        server("POST", "/v1/trakt/watchlist", token, new JSONObject().put("profile", profile).put("action", "add").put("type", "movie").put("tmdbId", 1002));
        settingsTo("Trakt");
        assertEquals("[Trakt, Linked \u00b7 neo]", focus());
        app.step("OK");
        app.step("DOWN");
        assertEquals("[Sync Now, Trakt \u00b7 " + phoneUser.substring(0, 1).toUpperCase() + phoneUser.substring(1) + "]", focus());
        app.step("OK");
        app.step("wait:3");
        app.step("BACK");

        // A title played from the home's hero (its page, then Play): its stream lookups go out as health reports.
        app.step("DOWN");
        app.step("DOWN");
        app.step("RIGHT");
        assertEquals("[Play]", focus());
        app.step("OK");
        app.step("wait:2");
        app.step("OK");
        app.step("wait:8");
        JSONArray health = posted("health", phoneUser);
        assertTrue(health.toString(), health.length() > 0);
        JSONObject lookup = health.getJSONObject(0).getJSONArray("events").getJSONObject(0);
        assertTrue(lookup.toString(), lookup.has("source") && lookup.has("outcome") && lookup.getString("profile").equalsIgnoreCase(phoneUser));
        app.step("BACK");
        app.step("BACK");
        app.step("BACK");

        // Sync Now brought the Trakt watchlist's film into My List. (Back on the home the focus is on the hero's Play again: up to its pills.)
        for (int i = 0; i < 3 && !focus().matches("\\[(Search|All|Movies|Series|Anime|Sports|My List)]"); i++) {
            app.step(app.focusedTexts() == null ? "DOWN" : "UP");
        }
        for (int i = 0; i < 7 && !"[My List]".equals(focus()); i++) app.step("RIGHT");
        app.step("OK");
        app.step("wait:3");
        assertTrue(app.texts().toString(), app.texts().contains("Starfall Run"));
    }
}
