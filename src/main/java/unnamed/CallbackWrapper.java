package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged click actions over one state (R8; kind selects; other files' kinds are appended by their
 * owners). Kind 24: the "Sort: … ▾" chip moves the sort state to the next of
 * LibraryScreen.sortLabels, wrapping round (as SortMenuAction does for the library's own state).
 */
public final class CallbackWrapper implements Function0<Object> {
    public final State state;
    public final byte kind;

    public CallbackWrapper(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1: {
                // PlaybackActionsBar's "Watch Trailer": the trailer is shown.
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24: {
                List labels = LibraryScreen.sortLabels;
                MutableState sort = (MutableState) this.state;
                sort.setValue(labels.get((labels.indexOf(sort.getValue()) + 1) % labels.size()));
                return Unit.INSTANCE;
            }
            case 4: {
                // The audio/subtitle dialog's dismiss (TrackSelectionComposable): its
                // shown flag goes down.
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 28:
            case 29: {
                // SettingsScreen's "Support …" (28) and "Join our Discord" (29) rows
                // raise the settings panel's flag for that row.
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("CallbackWrapper kind " + this.kind);
        }
    }
}
