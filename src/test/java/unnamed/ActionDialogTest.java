package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.frames;
import static unnamed.ScreenTestKit.press;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The detail screen's action dialog (the card MovieDetailComposables.actionsDialog shows, e.g. the
 * resume prompt "Resume" / "Start Over" / "Cancel"): the confirm button holds the dialog's focus
 * and D-pad centre runs it; D-pad right moves on to Cancel; each press reports its label first.
 * And the detail header's actions: a show left part way offers Resume (its episode) and Start Over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionDialogTest {
    private static o31 record(List<String> events, String name) {
        return () -> {
            events.add(name);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void confirmHoldsFocusAndEachButtonRunsItsAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        FocusRequester focus = new FocusRequester();
        q31 onSelect = label -> {
            events.add("select " + label);
            return Unit.INSTANCE;
        };
        DialogContent content = new DialogContent("Continue watching?", "S1 \u00b7 E3 \u00b7 Pilot", record(events, "dismiss"), onSelect,
                "Start Over", record(events, "restart"), "Resume", record(events, "resume"), record(events, "cancel"), null, null, focus);
        y40 host = ScreenTestKit.host(activity, (Function2) (composer, changed) -> content.invoke(composer, 0));
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner, 500);

        assertTrue(owner.requestFocus());
        assertTrue(focus.requestFocus());
        frames(owner, 500);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER, 500);
        assertEquals(List.of("select Resume", "resume"), events);

        events.clear();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        frames(owner, 500);
        press(activity, owner, KeyEvent.KEYCODE_DPAD_CENTER, 500);
        assertEquals(List.of("select Cancel", "cancel"), events);
    }
}
