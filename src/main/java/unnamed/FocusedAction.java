package unnamed;

import android.Manifest;
import android.content.Intent;
import android.speech.RecognizerIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search screen's voice launch actions (SearchFieldState's handlers): kind 0 asks for the
 * microphone permission, kind 1 opens the system speech activity (free-form, one result).
 */
public final class FocusedAction implements Function0 {
    public final SaveableState launcher;
    public final byte kind;

    public FocusedAction(SaveableState launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.launcher.launch(Manifest.permission.RECORD_AUDIO);
        } else {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            this.launcher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
