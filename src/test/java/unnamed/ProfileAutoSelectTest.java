/*
 * Runs SelectionSuspendLambda, the start-up profile effect, once inside runBlocking. It works
 * against ProfileRepository and AccountRepository built on the Robolectric application, a back
 * stack holding only StartRoute, and two Compose states, done and selected. With the single
 * default profile the effect must select it, record it on the account and in the "profile_state"
 * preferences, and replace the start route with RootState. With two profiles, or with done already
 * true, selection and back stack stay as they were.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import org.robolectric.RuntimeEnvironment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app shell's start-up profile auto-select (SelectionSuspendLambda, the shell's LaunchedEffect):
 * with exactly one profile and the start screen alone on the back stack, it picks that profile and
 * moves on to home; otherwise it only marks itself done.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAutoSelectTest {
    private Context context;
    private ProfileRepository profiles;
    private AccountRepository account;
    private SnapshotStateList backStack;
    private MutableState done;
    private MutableState selected;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The repository is built with "Guest"; the first test expects that one profile to exist
        // and the account's currentProfile to carry the same name.
        profiles = new ProfileRepository(context, "Guest");
        account = new AccountRepository(context);
        backStack = new SnapshotStateList();
        backStack.add(StartRoute.INSTANCE);
        done = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        selected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    private void runEffect() throws InterruptedException {
        // The effect receives the test's own state objects, so the assertions read exactly what it
        // wrote. runBlocking keeps the test thread waiting until the suspend body has finished.
        SelectionSuspendLambda effect = new SelectionSuspendLambda(backStack, profiles, account, done, selected, null, (byte) 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, effect);
    }

    @Test
    public void theOnlyProfileIsChosenAndHomeOpens() throws InterruptedException {
        runEffect();
        ProfileEntry only = (ProfileEntry) profiles.profiles.get(0);
        assertSame(only, selected.getValue());
        assertEquals(only.id, account.lastPlayingId);
        assertEquals("Guest", account.currentProfile);
        assertEquals(only.id, context.getSharedPreferences("profile_state", 0).getString("last", null));
        // A size of 1 with RootState at index 0 shows the start route was replaced, not pushed
        // over.
        assertEquals(1, backStack.size());
        assertSame(RootState.INSTANCE, backStack.get(0));
        assertTrue((Boolean) done.getValue());
    }

    @Test
    public void withTwoProfilesThePickerStays() throws InterruptedException {
        // A second entry makes the choice ambiguous, so the effect must leave selected,
        // lastPlayingId and the back stack untouched while still setting done.
        profiles.profiles.add(new ProfileEntry(1, "sam", "Sam", null, false));
        runEffect();
        assertNull(selected.getValue());
        assertSame(StartRoute.INSTANCE, backStack.get(0));
        assertNull(account.lastPlayingId);
        assertTrue((Boolean) done.getValue());
    }

    @Test
    public void runsOnlyOncePerShell() throws InterruptedException {
        // Setting done beforehand acts as a second run in the same shell; the effect must then
        // change nothing.
        done.setValue(Boolean.TRUE);
        runEffect();
        assertNull(selected.getValue());
        assertSame(StartRoute.INSTANCE, backStack.get(0));
    }
}
