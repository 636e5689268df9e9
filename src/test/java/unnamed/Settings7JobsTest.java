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
 * settings7's jobs: the settings route (MediaDetailLambda's showDetailPanel restart lambda) shows
 * the full Settings screen; its preference rows change AppSettings by D-pad (centre steps forward,
 * left/right step a row's value) and the change is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Settings7JobsTest {
    private static void frames(AndroidComposeView owner) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            owner.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    private static void press(Activity activity, AndroidComposeView owner, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(owner);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(owner);
    }

    private static void texts(ComposerEventKey node, List<String> out) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof TextNode) {
                out.add(String.valueOf(((TextNode) m).text));
            }
        }
        for (ComposerEventKey child : node.children) {
            texts(child, out);
        }
    }

    private static List<String> texts(AndroidComposeView owner) {
        List<String> out = new ArrayList<>();
        texts(owner.root, out);
        return out;
    }

    private static AndroidComposeView showSettings(Activity activity, AppSettings settings) {
        o31 none = () -> Unit.INSTANCE;
        ProfileEntry profile = new ProfileEntry(0, "p1", "Ann", null, false);
        MediaDetailLambda route = new MediaDetailLambda(settings, profile, none, none, none, none, none, none, null, "Expires Never", none, none, null, 0);
        y40 host = new y40(activity);
        host.setParentCompositionContext(null);
        host.setContent((Function2) (composer, changed) -> route.invoke(composer, 0));
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);
        return owner;
    }

    @Test
    public void settingsRoutePreferenceRowsChangeStoredSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        boolean autoplay = settings.getAutoplay();
        boolean autoSkip = settings.getAutoSkip();
        AndroidComposeView owner = showSettings(activity, settings);
        List<String> shown = texts(owner);
        for (String text : new String[]{"Expires Never", "Settings", "Playback", "Display", "Library", "Account", "Autoplay Next Episode", "Subtitle Size", "Theme", "Trakt", "Switch Profile"}) {
            assertTrue(text, shown.contains(text));
        }
        int autoplayRow = shown.indexOf("Autoplay Next Episode");
        assertEquals(autoplay ? "On" : "Off", shown.get(autoplayRow + 1));

        // The first preference row ("Autoplay Next Episode") has the focus: centre steps it.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(!autoplay, settings.getAutoplay());
        assertEquals(!autoplay, new AppSettings(RuntimeEnvironment.getApplication()).getAutoplay());
        shown = texts(owner);
        assertEquals(autoplay ? "Off" : "On", shown.get(shown.indexOf("Autoplay Next Episode") + 1));

        // Down to "Skip Intros & Recaps"; right steps its value.
        press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(!autoSkip, new AppSettings(RuntimeEnvironment.getApplication()).getAutoSkip());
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
            press(activity, owner, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, owner, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals((logos + 2) % 3, new AppSettings(RuntimeEnvironment.getApplication()).getChannelLogos());
        assertTrue(settings.getAutoplay() == new AppSettings(RuntimeEnvironment.getApplication()).getAutoplay());
    }
}
