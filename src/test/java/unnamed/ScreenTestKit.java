package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** The steps the screen tests share: a composable shown in the compose host, frames, key presses, the texts on screen. */
final class ScreenTestKit {
    private ScreenTestKit() {
    }

    /** A compose host (y40) in the activity's window showing the content, with no parent composition. */
    @SuppressWarnings("rawtypes")
    static y40 host(Activity activity, Function2 content) {
        y40 host = new y40(activity);
        host.setParentCompositionContext(null);
        host.setContent(content);
        activity.setContentView(host);
        return host;
    }

    /** Three frames: 300 ms of the main looper, then a measure (at most 1280x720) and a layout. */
    static void frames(AndroidComposeView owner) {
        frames(owner, 300);
    }

    /** Three frames of idleMillis each. */
    static void frames(AndroidComposeView owner, long idleMillis) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMillis));
            owner.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    /** A remote key pressed and let go, with frames after each. */
    static void press(Activity activity, AndroidComposeView owner, int keyCode) {
        press(activity, owner, keyCode, 300);
    }

    /** A remote key pressed and let go, with frames of idleMillis after each. */
    static void press(Activity activity, AndroidComposeView owner, int keyCode, long idleMillis) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(owner, idleMillis);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(owner, idleMillis);
    }

    /** The texts of the TextNodes under the layout node, in tree order. */
    static void texts(ComposerEventKey node, List<String> out) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof TextNode) {
                out.add(String.valueOf(((TextNode) m).text));
            }
        }
        for (ComposerEventKey child : node.children) {
            texts(child, out);
        }
    }

    /** The texts on the host's screen, in tree order. */
    static List<String> texts(AndroidComposeView owner) {
        List<String> out = new ArrayList<>();
        texts(owner.root, out);
        return out;
    }

    /** Each step of a key script (separated by spaces) in turn. */
    static void steps(AppLauncher app, String keys) {
        for (String key : keys.split(" ")) {
            app.step(key);
        }
    }

    /** A walk's app: started as a TV, each key given 500 ms to act, since the walk waits for what it checks. */
    static AppLauncher walk() throws Exception {
        AppLauncher app = new AppLauncher();
        app.keySettleMillis = 500;
        app.start(false);
        return app;
    }

    /** Runs the app until the screen shows every text (at most 60 s), and checks that it does. */
    static void shows(AppLauncher app, String... wanted) {
        app.waitFor(() -> app.texts().containsAll(List.of(wanted)), 60000);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of(wanted)));
    }

    /** Runs the app until the focused element's texts start with the prefix (at most 40 s), and checks that they do. */
    static void focused(AppLauncher app, String prefix) {
        app.waitFor(() -> String.valueOf(app.focusedTexts()).startsWith(prefix), 40000);
        assertTrue(app.focusedTexts() + " " + app.texts(), String.valueOf(app.focusedTexts()).startsWith(prefix));
    }

    /** Presses the key until the focused element's texts start with the prefix (at most max times). */
    static void until(AppLauncher app, String key, String prefix, int max) {
        for (int i = 0; i < max && !String.valueOf(app.focusedTexts()).startsWith(prefix); i++) {
            app.step(key);
        }
        assertTrue(app.focusedTexts() + " " + app.texts(), String.valueOf(app.focusedTexts()).startsWith(prefix));
    }

    /** On the home, from wherever the focus is (or nothing) up to the pills (at most max keys). */
    static void toThePills(AppLauncher app, int max) {
        for (int i = 0; i < max && !String.valueOf(app.focusedTexts()).matches("\\[(Search|All|Movies|Series|Anime|Sports|My List)]"); i++) {
            app.step(app.focusedTexts() == null ? "DOWN" : "UP");
        }
    }

    /**
     * Home -> Settings -> the row whose texts start so. With nothing focused UP takes the home's last row (Settings);
     * in Settings DOWN is held (ten rows a hold) until the focus reaches or passes the row, then UP comes back to it.
     */
    static void settingsRow(AppLauncher app, String row) {
        if (app.focusedTexts() == null) {
            app.step("UP");
        }
        until(app, "DOWN", "[Settings", 30);
        // An OK lost on the home (the home rebuilding its rows) is given again.
        for (int i = 0; i < 3 && !app.texts().contains("Playback"); i++) {
            app.step("OK");
            app.waitFor(() -> app.texts().contains("Playback"), 5000);
        }
        String title = row.substring(1);
        for (int i = 0; i < 6 && !reached(app, title); i++) {
            app.step("hold:DOWN");
        }
        until(app, "UP", row, 12);
    }

    /** Whether the focused row is the titled one or below it. */
    private static boolean reached(AppLauncher app, String title) {
        List<String> texts = app.texts();
        List<String> focused = app.focusedTexts();
        return texts.contains(title) && focused != null && !focused.isEmpty() && texts.indexOf(focused.get(0)) >= texts.indexOf(title);
    }

    /** A call to the stand-in account server as the user's phone makes it: its reply, with the HTTP status under "status". */
    static org.json.JSONObject accountServer(String method, String path, String token, org.json.JSONObject body) throws Exception {
        standin.StandInServer.start();
        java.util.Map<String, String> headers = new java.util.HashMap<>();
        headers.put("Content-Type", "application/json");
        if (token != null) headers.put("Authorization", "Bearer " + token);
        HttpResponse2 reply = HttpClient3.request("https://api.streaming.example" + path, headers, 0, method,
                body == null ? null : body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), 0L, 36);
        return new org.json.JSONObject(new String(reply.body, java.nio.charset.StandardCharsets.UTF_8)).put("status", reply.code);
    }

    /** The phone's side of a pairing: it approves a code, and tells the server's status. */
    interface Phone {
        int approve(String code) throws Exception;
    }

    /**
     * The phone approves the code the pairing panel shows; a pairing panel shown anew (the screen rebuilt) gives a new code,
     * approved in turn.
     */
    static void approvedByPhone(AppLauncher app, Phone phone) throws Exception {
        app.waitFor(() -> pairingCode(app) != null, 20000);
        String[] approved = {pairingCode(app)};
        assertTrue(app.texts().toString(), approved[0] != null);
        assertEquals(200, phone.approve(approved[0]));
        for (int i = 0; i < 3 && app.waitFor(() -> pairingCode(app) == null || !pairingCode(app).equals(approved[0]), 60000) && pairingCode(app) != null; i++) {
            approved[0] = pairingCode(app);
            assertEquals(200, phone.approve(approved[0]));
        }
    }

    /** The pairing panel's six-digit code, or null while none shows. */
    private static String pairingCode(AppLauncher app) {
        return app.texts().stream().filter(text -> text.matches("\\d{6}")).findFirst().orElse(null);
    }

    /**
     * Signed in to the account server (the phone approved the code): the sign-in panel gives way to the home, or it stays
     * up naming the user above its Back, and BACK leaves it for the home.
     */
    static void homeAfterSignIn(AppLauncher app, String user) {
        app.waitFor(() -> app.texts().contains("Holidays") || app.texts().contains("Signed in as " + user), 60000);
        for (int i = 0; i < 3 && !app.texts().contains("Holidays"); i++) {
            app.step("BACK");
            app.waitFor(() -> app.texts().contains("Holidays"), 5000);
        }
        assertTrue(app.texts().toString(), app.texts().contains("Holidays"));
    }

    /** After Play: the player is up (its controls hidden while it plays), and its clock runs three seconds. */
    static void playsAFewSeconds(AppLauncher app) {
        app.waitFor(() -> app.texts().isEmpty(), 30000);
        assertTrue(app.texts().toString(), app.texts().isEmpty());
        app.waitFor(() -> player(app) != null && player(app).getCurrentPosition() >= 3000, 30000);
    }

    /** The player screen's player (the stand-in zu0); the composition remembers the screen as an observer. Null before one is made. */
    static zu0 player(AppLauncher app) {
        ChannelPlaybackScreen screen = (ChannelPlaybackScreen) remembered(app, ChannelPlaybackScreen.class);
        return screen == null ? null : screen.player;
    }

    /** The first value of the type that the app's composition remembers (the home's library, the player screen), or null. */
    static Object remembered(AppLauncher app, Class<?> type) {
        y40 host = (y40) app.owner().getParent();
        return find(((androidx.compose.runtime.CompositionImpl) host.composition).getSlotTable$runtime().getCompositionGroups(), type);
    }

    /**
     * An app started earlier in this JVM may have left its channel schedule fetch suspended on a main
     * looper that is gone, holding the catalogue's fetch lock: the lock is let go before the next start.
     */
    static void freeChannelFetchLock() throws Exception {
        java.lang.reflect.Field field = ChannelCatalog.class.getDeclaredField("fetchLock");
        field.setAccessible(true);
        kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) field.get(null);
        if (lock.isLocked()) {
            lock.unlock(null);
        }
    }

    /** The first value of the type that a composition's groups (or theirs, depth first) remember, an observer's as itself. */
    static Object find(Iterable<androidx.compose.runtime.tooling.CompositionGroup> groups, Class<?> type) {
        for (androidx.compose.runtime.tooling.CompositionGroup group : groups) {
            for (Object value : group.getData()) {
                Object held = value instanceof androidx.compose.runtime.RememberObserverHolder ? ((androidx.compose.runtime.RememberObserverHolder) value).getWrapped() : value;
                if (type.isInstance(held)) {
                    return held;
                }
            }
            Object found = find(group.getCompositionGroups(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
