package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Click actions that set a state (R8-merged by kind): the Rated tab's filter chips, 18 All = 0,
 * 19 Liked = 1, 20 Not for me = -1; MediaActionsContent's 11 More (show the actions), 12 dismiss
 * the error chip (no message), 13 close the actions.
 */
public final class SetStateAction implements o31 {
    public final MutableState state;
    public final byte kind;

    public SetStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 18:
                this.state.setValue(0);
                break;
            case 19:
                this.state.setValue(1);
                break;
            case 20:
                this.state.setValue(-1);
                break;
            case 11:
            case 13:
                this.state.setValue(this.kind == 11);
                break;
            case 12:
                this.state.setValue(null);
                break;
            default:
                throw new IllegalArgumentException("SetStateAction kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
