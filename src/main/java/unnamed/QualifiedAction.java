package unnamed;

import android.content.Intent;
import android.speech.RecognizerIntent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the search screen (R8-merged by kind):
 * 7, 8: a card's onFocusChanged: the state becomes the FocusState's isFocused();
 * 18: the system speech activity's result data (an Intent, null when cancelled): its best match
 * goes to the current text handler (state holds that handler, rememberUpdatedState);
 * 19: recognized text goes to the current text handler.
 */
public final class QualifiedAction implements Function1 {
    public final State state;
    public final byte kind;

    public QualifiedAction(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 7:
            case 8:
                ((MutableState) this.state).setValue(Boolean.valueOf(((FocusState) obj).isFocused()));
                return Unit.INSTANCE;
            case 18: {
                Intent data = (Intent) obj;
                ArrayList<String> matches = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && !matches.isEmpty()) {
                    ((Function1) this.state.getValue()).invoke(matches.get(0));
                }
                return Unit.INSTANCE;
            }
            case 19:
                ((Function1) this.state.getValue()).invoke((String) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("QualifiedAction kind " + this.kind + " is not written");
        }
    }
}
