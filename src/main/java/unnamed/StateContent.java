package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Lazy item content over a state (DispatchingFunction kind 10, the list picker's last item; kind
 * 0): the "+ New List" chip, which sets the state (the picker's new-list flag) to true, as the list
 * item menu's chip does (MatchRowAction).
 */
public final class StateContent implements Function3 {
    public final MutableState state;
    public final byte kind;

    public StateContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        x41 composer = (x41) x41.of(composerArg);
        final MutableState state = this.state;
        LibraryScreen.filterChip(0, 0, (o31) () -> {
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, composer, SizeModifiers.FILL_MAX_WIDTH, "+ New List", false, false);
        return Unit.INSTANCE;
    }
}
