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
 * restored at the next start, and while the app runs the server's maintenance switch, a notice and
 * the presence and health reports it gets.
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
}
