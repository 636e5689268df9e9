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

/** screens-c's jobs: the search screen's voice input (permission result, start, dispose). */
@RunWith(RobolectricTestRunner.class)
public class ScreensCVoiceSearchTest {

    private final List<String> calls = new ArrayList<>();

    private SearchFieldState voiceState() {
        SearchFieldState state = new SearchFieldState(RuntimeEnvironment.getApplication());
        state.permissionRequest = () -> { calls.add("permission"); return Unit.INSTANCE; };
        state.speechRequest = () -> { calls.add("speech"); return Unit.INSTANCE; };
        state.resultHandler = text -> { calls.add("text:" + text); return Unit.INSTANCE; };
        return state;
    }

    @Test
    public void startWithoutMicPermissionAsksForIt() {
        SearchFieldState state = voiceState();
        state.e();
        assertEquals(List.of("permission"), calls);
        assertFalse((Boolean) state.listening.getValue());
    }

    @Test
    public void refusedPermissionFallsBackToSpeechActivity() {
        SearchFieldState state = voiceState();
        new VisibilityCallback(state, (byte) 0).invoke(Boolean.FALSE);
        assertEquals(List.of("speech"), calls);
    }

    @Test
    public void grantedPermissionStartsAgainAndUsesSpeechActivityWithoutRecognizer() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchFieldState state = voiceState();
        // No speech recognition service is installed here, so the system speech activity is used.
        new VisibilityCallback(state, (byte) 0).invoke(Boolean.TRUE);
        assertEquals(List.of("speech"), calls);
    }

    @Test
    public void disposeEffectStopsListening() {
        SearchFieldState state = voiceState();
        state.listening.setValue(Boolean.TRUE);
        DisposableEffectResult result = (DisposableEffectResult) new VisibilityCallback(state, (byte) 1).invoke(new androidx.compose.runtime.DisposableEffectScope());
        result.dispose();
        assertFalse((Boolean) state.listening.getValue());
    }

    @Test
    public void recognizedTextGoesToHandler() {
        SearchFieldState state = voiceState();
        android.os.Bundle results = new android.os.Bundle();
        ArrayList<String> matches = new ArrayList<>(List.of("dune", "dune two"));
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, matches);
        state.listening.setValue(Boolean.TRUE);
        state.onResults(results);
        assertEquals(List.of("text:dune"), calls);
        assertFalse((Boolean) state.listening.getValue());
    }
}
