package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * The onDispose result ScreenEventHandler kind 16's DisposableEffect returns (kind 13):
 * on leaving, the state it was handed is cleared (set to null).
 */
public final class DisposableAction implements DisposableEffectResult {
    public final MutableState state;
    public final byte kind;

    public DisposableAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.state.setValue(null);
    }
}
