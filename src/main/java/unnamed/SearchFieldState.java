package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search screen's voice input (remembered once per screen with the first Context). e() starts
 * it: without the microphone permission it asks for it (permissionRequest); where the device has no
 * speech recognition service it opens the system speech activity (speechRequest); otherwise it
 * listens with a SpeechRecognizer, `listening` is true meanwhile (the screen shows its overlay),
 * and the best match goes to resultHandler. The screen sets the three handlers on every pass.
 */
public final class SearchFieldState implements RecognitionListener {
    public final Context context;
    /** True while the recognizer listens. */
    public final MutableState listening = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** Gets the recognized text. */
    public Function1 resultHandler;
    /** Asks for the RECORD_AUDIO permission; its result comes back through VisibilityCallback kind 0. */
    public Function0 permissionRequest;
    /** Opens the system speech activity, whose result the screen hands on itself. */
    public Function0 speechRequest;
    private SpeechRecognizer recognizer;

    public SearchFieldState(Context context) {
        this.context = context;
    }

    /** Starts voice input (see the class comment). */
    public final void e() {
        if (this.context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (this.permissionRequest != null) {
                this.permissionRequest.invoke();
            }
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(this.context)) {
            if (this.speechRequest != null) {
                this.speechRequest.invoke();
            }
            return;
        }
        if (this.recognizer == null) {
            this.recognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
            this.recognizer.setRecognitionListener(this);
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        this.listening.setValue(Boolean.TRUE);
        this.recognizer.startListening(intent);
    }

    /** The microphone permission was refused: the system speech activity needs none. */
    public final void permissionDenied() {
        if (this.speechRequest != null) {
            this.speechRequest.invoke();
        }
    }

    /** Stops listening and releases the recognizer (the screen leaves composition). */
    public final void stop() {
        this.listening.setValue(Boolean.FALSE);
        if (this.recognizer != null) {
            this.recognizer.destroy();
            this.recognizer = null;
        }
    }

    @Override
    public void onResults(Bundle results) {
        this.listening.setValue(Boolean.FALSE);
        ArrayList<String> matches = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null && !matches.isEmpty() && this.resultHandler != null) {
            this.resultHandler.invoke(matches.get(0));
        }
    }

    @Override
    public void onError(int error) {
        this.listening.setValue(Boolean.FALSE);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
