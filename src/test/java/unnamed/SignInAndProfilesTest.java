package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.frames;
import static unnamed.ScreenTestKit.press;
import static unnamed.ScreenTestKit.texts;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Signing in from the account panel the router shows (ApiEvent.showFeedRow):
 * SignInScreen's username/password form, typed on the letter keyboard with the D-pad, against the
 * stand-in account server; the sign-in form's on-screen key (the typed character goes to the focused
 * field; focusing the other field moves the typing there); the "Who's Watching?" grid, its add form,
 * and phone pairing's expired code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInAndProfilesTest {
    private static final String KEYS = "abcdef";

    @BeforeClass
    public static void startStandIn() throws Exception {
        standin.StandInServer.start();
    }

    /** Types text made of the keyboard's first row, starting with the focus on its first key. */
    private static void type(Activity activity, AndroidComposeView owner, String text) {
        int column = 0;
        for (char c : text.toCharArray()) {
            int target = KEYS.indexOf(c);
            for (; column < target; column++) {
                press(activity, owner, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            for (; column > target; column--) {
                press(activity, owner, KeyEvent.KEYCODE_DPAD_LEFT);
            }
            press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        }
        for (; column > 0; column--) {
            press(activity, owner, KeyEvent.KEYCODE_DPAD_LEFT);
        }
    }

    /** The account made on the server as another device would (a salted hash, no password sent). */
    private static void signUpOnServer(String username, String password) throws Exception {
        String salt = "00112233445566778899aabbccddeeff";
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        JSONObject body = new JSONObject().put("username", username).put("hash", AccountRepository.Companion.hashPassword(1000, password, salt))
                .put("salt", salt).put("iterations", 1000);
        HttpResponse2 reply = HttpClient3.request("https://api.streaming.example/v1/signup", headers, 0, "POST",
                body.toString().getBytes(StandardCharsets.UTF_8), 0L, 36);
        assertEquals(new String(reply.body, StandardCharsets.UTF_8), 200, reply.code);
    }

    @Test
    public void usernameAndPasswordTypedOnTheKeyboardSignIn() throws Exception {
        Random random = new Random();
        StringBuilder name = new StringBuilder("fab");
        for (int i = 0; i < 7; i++) {
            name.append(KEYS.charAt(random.nextInt(KEYS.length())));
        }
        String username = name.toString();
        String password = "facade";
        signUpOnServer(username, password);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountRepository account = new AccountRepository(RuntimeEnvironment.getApplication());
        assertNull(account.getSession());
        List<String> events = new ArrayList<>();
        kotlin.jvm.functions.Function0 onDismiss = () -> {
            events.add("dismiss");
            return Unit.INSTANCE;
        };
        y40 host = ScreenTestKit.host(activity, (Function2) (composer, changed) -> {
            ApiEvent.showFeedRow(account, Collections.emptyList(), onDismiss, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);
        assertTrue(owner.requestFocus());
        frames(owner);
        List<String> shown = texts(owner);
        assertTrue(shown.contains("Sign In"));
        assertTrue(shown.contains("USERNAME"));
        assertTrue(shown.contains("Sign in with phone"));

        // The username field has the focus: its click makes it the active field and sends the
        // focus to the keyboard.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        type(activity, owner, username);
        assertTrue(texts(owner).contains(username + "\u258f"));

        // Back to the form: the password field, then its keys.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        type(activity, owner, password);
        assertTrue(texts(owner).contains("\u2022\u2022\u2022\u2022\u2022\u2022\u258f"));

        // Left lands on the username field; below it are the password field and the buttons row,
        // where Show Password shows the password as typed.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(owner).contains(password + "\u258f"));
        assertTrue(texts(owner).contains("Hide Password"));
        // Sign In is left of it.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        for (int i = 0; i < 100 && account.getSession() == null; i++) {
            frames(owner);
            Thread.sleep(50);
        }
        assertNotNull(account.getSession());
        assertEquals(username, account.getSession().sessionId);
        frames(owner);
        assertTrue(texts(owner).contains("Signed in as " + username));
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    private static AndroidComposeView show(Activity activity, Function2 content) {
        y40 host = ScreenTestKit.host(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);
        assertTrue(owner.requestFocus());
        frames(owner);
        return owner;
    }

    private static Function2 picker(ProfileRepository profiles, List<String> picked) {
        kotlin.jvm.functions.Function1 onPick = profile -> {
            picked.add(((ProfileEntry) profile).name);
            return Unit.INSTANCE;
        };
        return (Function2) (composer, changed) -> {
            ComposeUtil.showProfileSection(profiles, Collections.emptyList(), null, onPick, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void profileChosenOnTheWhosWatchingGrid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProfileRepository profiles = new ProfileRepository(RuntimeEnvironment.getApplication(), "Morgan");
        List<String> picked = new ArrayList<>();
        AndroidComposeView owner = show(activity, picker(profiles, picked));
        List<String> shown = texts(owner);
        assertTrue(shown.contains("Who's Watching?"));
        assertTrue(shown.contains("Morgan"));
        assertTrue(shown.contains("Add Profile"));
        assertTrue(shown.contains("Edit Profiles"));
        // The focus starts on the only (first) profile's tile.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(List.of("Morgan"), picked);
        assertEquals("morgan", profiles.stateStore.getString("last", null));
    }

    @Test
    public void profileAddedWithTheAddForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProfileRepository profiles = new ProfileRepository(RuntimeEnvironment.getApplication(), "Morgan");
        List<String> picked = new ArrayList<>();
        AndroidComposeView owner = show(activity, picker(profiles, picked));
        // The add tile is right of the profile's tile.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        List<String> form = texts(owner);
        assertTrue(form.contains("Create"));
        assertTrue(form.contains("Cancel"));
        // The keyboard has the focus: the name is typed on it.
        type(activity, owner, "bead");
        assertTrue(texts(owner).contains("bead\u258f"));
        // Left of the keyboard to Colour, then down past Kids to Create.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(2, profiles.profiles.size());
        ProfileEntry added = (ProfileEntry) profiles.profiles.get(1);
        assertEquals("bead", added.name);
        // The next palette colour after the first profile's.
        assertEquals(1, added.color);
        assertEquals(List.of("bead"), picked);
        // Stored: a fresh repository reads it back.
        assertEquals(2, new ProfileRepository(RuntimeEnvironment.getApplication(), "Morgan").profiles.size());
    }

    @Test
    public void phonePairingSaysWhenItsCodeRanOut() throws Exception {
        System.setProperty("standin.pairSeconds", "1");
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AccountRepository account = new AccountRepository(RuntimeEnvironment.getApplication());
            y40 host = ScreenTestKit.host(activity, (Function2) (composer, changed) -> {
                ApiEvent.showFeedRow(account, Collections.emptyList(), () -> Unit.INSTANCE, (androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
            AndroidComposeView owner = host.owner;
            frames(owner);
            assertTrue(owner.requestFocus());
            frames(owner);
            // Down to "Sign in with phone": the panel shows the code; the stand-in lets it run out after 1 s.
            for (int i = 0; i < 3; i++) {
                press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(texts(owner).toString(), texts(owner).contains("Sign in with your phone"));
            for (int i = 0; i < 100 && !texts(owner).contains("That code ran out. Get a new one."); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                frames(owner);
            }
            assertTrue(texts(owner).toString(), texts(owner).contains("That code ran out. Get a new one."));
        } finally {
            System.clearProperty("standin.pairSeconds");
        }
    }

    @Test
    public void signInKeyTypesIntoTheFocusedFieldAndClearsTheMessage() {
        MutableState focus = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        MutableState username = SnapshotStateKt.mutableStateOf("al", SnapshotStateKt.structuralEqualityPolicy());
        MutableState password = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        MutableState message = SnapshotStateKt.mutableStateOf("Wrong password", SnapshotStateKt.structuralEqualityPolicy());
        CollectionUtils.k(focus, username, password, message, 'x');
        assertEquals("alx", username.getValue());
        assertNull(message.getValue());

        // Focusing the password field (the focus callback of kind 2) sends the next key there.
        new StateLambda(focus, (byte) 2).invoke(FocusState.Active);
        CollectionUtils.k(focus, username, password, message, '7');
        assertEquals("alx", username.getValue());
        assertEquals("7", password.getValue());
    }
}
