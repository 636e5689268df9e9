/*
 * Tests the search field's voice input under Robolectric by swapping the state's three callbacks
 * for lambdas that log into one shared list, then checking the exact logged sequence and the
 * listening flag. The permission answer, the start with and without the microphone permission,
 * disposal and recognizer results all go through a SearchFieldState. The launcher tests open the
 * speech activity or the permission request through a fragment tagged "SaveableState" and feed it
 * results by hand. A coroutine task that clears an armed confirmation after a three-second wait is
 * timed as well.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Application;
import androidx.compose.runtime.DisposableEffectResult;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The search screen's voice input (permission result, start, dispose); the library's confirmation disarm. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {

    /**
     * Records, in order, each callback the code under test fires; JUnit builds a new test instance
     * per method, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The lambdas implement Kotlin function types from Java, so each must return Unit.INSTANCE
     * even though only the logging matters.
     */
    private SearchFieldState voiceState() {
        SearchFieldState state = new SearchFieldState(RuntimeEnvironment.getApplication());
        state.permissionRequest = () -> { calls.add("permission"); return Unit.INSTANCE; };
        state.speechRequest = () -> { calls.add("speech"); return Unit.INSTANCE; };
        // The "text:" prefix keeps recognized text apart from the two request markers in the same
        // list.
        state.resultHandler = text -> { calls.add("text:" + text); return Unit.INSTANCE; };
        return state;
    }

    @Test
    public void startWithoutMicPermissionAsksForIt() {
        SearchFieldState state = voiceState();
        state.e();
        assertEquals(List.of("permission"), calls);
        // Asking for the permission must not mark the field as listening.
        assertFalse((Boolean) state.listening.getValue());
    }

    @Test
    public void refusedPermissionFallsBackToSpeechActivity() {
        SearchFieldState state = voiceState();
        // A refused permission leads straight to the speech activity, with no second permission
        // request logged.
        new VisibilityCallback(state, (byte) 0).invoke(Boolean.FALSE);
        assertEquals(List.of("speech"), calls);
    }

    @Test
    public void grantedPermissionStartsAgainAndUsesSpeechActivityWithoutRecognizer() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric reports RECORD_AUDIO as granted from here on, so only the missing recognizer
        // decides the route.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchFieldState state = voiceState();
        // No speech recognition service is installed here, so the system speech activity is used.
        new VisibilityCallback(state, (byte) 0).invoke(Boolean.TRUE);
        assertEquals(List.of("speech"), calls);
    }

    @Test
    public void disposeEffectStopsListening() {
        SearchFieldState state = voiceState();
        // Listening is set first so the later false proves that dispose cleared it rather than it
        // never being set.
        state.listening.setValue(Boolean.TRUE);
        // Invoking with a DisposableEffectScope returns the effect's result; its dispose runs the
        // cleanup checked below.
        DisposableEffectResult result = (DisposableEffectResult) new VisibilityCallback(state, (byte) 1).invoke(new androidx.compose.runtime.DisposableEffectScope());
        result.dispose();
        assertFalse((Boolean) state.listening.getValue());
    }

    @Test
    public void recognizedTextGoesToHandler() {
        SearchFieldState state = voiceState();
        android.os.Bundle results = new android.os.Bundle();
        // Two matches are given so the assertion shows that only the first, "dune", reaches the
        // handler.
        ArrayList<String> matches = new ArrayList<>(List.of("dune", "dune two"));
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, matches);
        state.listening.setValue(Boolean.TRUE);
        // Called directly as a recognition listener would be; it also ends listening.
        state.onResults(results);
        assertEquals(List.of("text:dune"), calls);
        assertFalse((Boolean) state.listening.getValue());
    }

    @Test
    public void armedConfirmationDisarmsAfterThreeSeconds() throws InterruptedException {
        // From Java, mutableStateOf needs its equality policy passed explicitly, since Kotlin
        // default arguments are not available.
        androidx.compose.runtime.MutableState<Object> armed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        StatusResetTask task = new StatusResetTask(armed, null, (byte) 0);
        long start = System.currentTimeMillis();
        // runBlocking holds the test thread until the task finishes, so an elapsed time of at
        // least 3000 ms shows the wait really happened.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
        assertFalse((Boolean) armed.getValue());
        org.junit.Assert.assertTrue(System.currentTimeMillis() - start >= 3000);
    }

    @Test
    public void unarmedConfirmationIsLeftAlone() throws InterruptedException {
        androidx.compose.runtime.MutableState<Object> armed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        long start = System.currentTimeMillis();
        // With the flag already false the task returns without the three-second wait.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new StatusResetTask(armed, null, (byte) 1));
        assertFalse((Boolean) armed.getValue());
        org.junit.Assert.assertTrue(System.currentTimeMillis() - start < 3000);
    }

    private android.app.Activity activity() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // take the launcher's fragment.
        return org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    @Test
    public void speechLauncherOpensSpeechActivityAndHandsOnFirstMatch() {
        android.app.Activity activity = activity();
        androidx.compose.runtime.MutableState<Object> handler = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                (kotlin.jvm.functions.Function1<Object, Object>) text -> { calls.add("text:" + text); return Unit.INSTANCE; },
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The handler sits in a MutableState, so the launcher reads whichever function the state
        // holds when a result arrives.
        SaveableState launcher = new SaveableState(new FocusedVisibility((byte) 1), new QualifiedAction(handler, (byte) 18), activity);
        new FocusedAction(launcher, (byte) 1).invoke();
        // Robolectric records startActivityForResult calls instead of launching them; this returns
        // the recorded intent.
        android.content.Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.getAction());
        // Robolectric delivers no activity result, so the test looks up the launcher's fragment by
        // its tag and calls its result method itself.
        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("SaveableState");
        android.content.Intent data = new android.content.Intent();
        data.putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("alien", "aliens")));
        // RESULT_OK with matches "alien" and "aliens" hands only "alien" to the handler.
        fragment.onActivityResult(1, android.app.Activity.RESULT_OK, data);
        assertEquals(List.of("text:alien"), calls);
    }

    @Test
    public void cancelledSpeechActivityGivesNoText() {
        android.app.Activity activity = activity();
        List<Object> results = new ArrayList<>();
        SaveableState launcher = new SaveableState(new FocusedVisibility((byte) 1), r -> { results.add(String.valueOf(r)); return Unit.INSTANCE; }, activity);
        new FocusedAction(launcher, (byte) 1).invoke();
        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("SaveableState");
        // A cancelled activity passes null to the callback, which String.valueOf turns into
        // "null".
        fragment.onActivityResult(1, android.app.Activity.RESULT_CANCELED, new android.content.Intent());
        assertEquals(List.of("null"), results);
    }

    @Test
    public void permissionLauncherAsksForMicrophoneAndRefusalFallsBack() {
        android.app.Activity activity = activity();
        SearchFieldState state = voiceState();
        SaveableState launcher = new SaveableState(new FocusedVisibility((byte) 0), new VisibilityCallback(state, (byte) 0), activity);
        new FocusedAction(launcher, (byte) 0).invoke();
        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("SaveableState");
        // A denied answer follows the same refusal path as a FALSE result, ending in the speech
        // activity.
        fragment.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("speech"), calls);
    }
}
