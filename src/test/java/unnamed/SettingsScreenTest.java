/*
 * These tests show the settings route under Robolectric, press D-pad keys on its preference rows
 * and check the changed values both on the shared AppSettings and on a fresh AppSettings that
 * reads from storage. showSettings builds the route with no-op callbacks, hosts it, runs pending
 * main-looper work and advances frames before handing back the owner that every texts and press
 * call needs. Each test reads a setting's starting value before the screen opens, so its
 * expectations follow whatever value was stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.texts;
import static unnamed.ScreenTestKit.frames;
import static unnamed.ScreenTestKit.press;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings route (MediaDetailLambda's showDetailPanel restart lambda) shows
 * the full Settings screen; its preference rows change AppSettings by D-pad (centre steps forward,
 * left/right step a row's value) and the change is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreenTest {
    private static AndroidComposeView showSettings(Activity activity, AppSettings settings) {
        // One no-op callback fills every action slot of the route.
        o31 none = () -> Unit.INSTANCE;
        ProfileEntry profile = new ProfileEntry(0, "p1", "Ann", null, false);
        MediaDetailLambda route = new MediaDetailLambda(settings, profile, none, none, none, none, none, none, null, "Expires Never", none, none, null, 0);
        y40 host = ScreenTestKit.host(activity, (Function2) (composer, changed) -> route.invoke(composer, 0));
        // Pending main-looper work runs here so the hosted content is set up before its owner is
        // read and frames are advanced.
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner, 500);
        return owner;
    }

    @Test
    public void settingsRoutePreferenceRowsChangeStoredSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        // Starting values are read rather than assumed, so each assertion expects the flip of
        // whatever was stored.
        boolean autoplay = settings.getAutoplay();
        boolean autoSkip = settings.getAutoSkip();
        AndroidComposeView owner = showSettings(activity, settings);
        List<String> shown = texts(owner);
        for (String text : new String[]{"Expires Never", "Settings", "Playback", "Display", "Library", "Account", "Autoplay Next Episode", "Subtitle Size", "Theme", "Trakt", "Switch Profile"}) {
            assertTrue(text, shown.contains(text));
        }
        int autoplayRow = shown.indexOf("Autoplay Next Episode");
        // A row's value text comes straight after its label in the collected texts, so autoplayRow
        // + 1 is the value.
        assertEquals(autoplay ? "On" : "Off", shown.get(autoplayRow + 1));

        // The first preference row ("Autoplay Next Episode") has the focus: centre steps it.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER, 500);
        assertEquals(!autoplay, settings.getAutoplay());
        // A fresh AppSettings reads from storage, so this checks the change was stored and not
        // only held in memory.
        assertEquals(!autoplay, new AppSettings(RuntimeEnvironment.getApplication()).getAutoplay());
        shown = texts(owner);
        assertEquals(autoplay ? "Off" : "On", shown.get(shown.indexOf("Autoplay Next Episode") + 1));

        // Down to "Skip Intros & Recaps"; right steps its value.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN, 500);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_RIGHT, 500);
        assertEquals(!autoSkip, new AppSettings(RuntimeEnvironment.getApplication()).getAutoSkip());
        // Moving to and stepping the next row leaves the autoplay value changed by the centre
        // press.
        assertEquals(!autoplay, settings.getAutoplay());
    }

    @Test
    public void leftStepsAChoiceRowBackAndWrapsRound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        int logos = settings.getChannelLogos();
        AndroidComposeView owner = showSettings(activity, settings);

        // Five rows down from "Autoplay Next Episode" is "24/7 Channel Logos" (three choices).
        for (int i = 0; i < 5; i++) {
            press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN, 500);
        }
        press(activity, owner, KeyEvent.KEYCODE_DPAD_LEFT, 500);
        // Left steps one back among three choices and wraps: adding 2 before % 3 keeps the result
        // non-negative, so 0 becomes 2 and 2 becomes 1.
        assertEquals((logos + 2) % 3, new AppSettings(RuntimeEnvironment.getApplication()).getChannelLogos());
        // The in-memory and stored autoplay values still agree after the channel-logos change.
        assertTrue(settings.getAutoplay() == new AppSettings(RuntimeEnvironment.getApplication()).getAutoplay());
    }
}
