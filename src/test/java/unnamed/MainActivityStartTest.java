/*
 * Launches MainActivity under Robolectric and checks that its window's content frame ends up with
 * one y40 child, attached and holding ResultWrapper.content; StandInServer is started once before
 * any test in the class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;
import tv.oblazo.app.MainActivity;

/** The app's start: MainActivity puts the compose host with the app shell into its window. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Test
    public void mainActivitySetsTheAppShellAsTheWindowsComposition() {
        // setup() takes the activity through creation, start and resume, so its content view is in
        // place when get() returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main looper during launch; checks made before this could see the
        // frame before that work has run.
        ShadowLooper.idleMainLooper();
        ViewGroup frame = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        assertEquals(1, frame.getChildCount());
        View child = frame.getChildAt(0);
        assertTrue(child instanceof y40);
        y40 host = (y40) child;
        // assertSame compares identity: the host's content state must hold the very
        // ResultWrapper.content object, not an equal one.
        assertSame(ResultWrapper.content, host.content.getValue());
        assertTrue(host.isAttachedToWindow());
        // attached with its content set, the host has composed the shell
        assertNotNull(host.composition);
    }
}
