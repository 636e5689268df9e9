package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Restart lambda of {@link MovieDetailComposables#messageDialog}: when the runtime recomposes the scope it
 * calls the composable again with the captured arguments and the captured changed flags (marked
 * "changed" with bit 0, as Compose's restart does).
 */
public final class SimpleRestart implements e41 {
    public final String message;
    public final o31 onDismiss;
    public final int flag;
    public final byte kind;

    public SimpleRestart(String message, o31 onDismiss, int flag, byte kind) {
        this.message = message;
        this.onDismiss = onDismiss;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        MovieDetailComposables.messageDialog(this.message, this.onDismiss, (x41) composer, ComposerUtils.updateChangedFlags(this.flag | 1));
        return Unit.INSTANCE;
    }
}
