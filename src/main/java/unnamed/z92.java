package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The app shell's start effect (ContentLambda2 kind 1, kind 6: LaunchedEffect(Unit) in the
 * "Starting…" box): marks the start screen as shown. The block does not suspend.
 */
public final class z92 implements e41 {
    public final MutableState started;
    public final byte kind;

    public z92(MutableState started, Object completion, byte kind) {
        this.started = started;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        this.started.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
