package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Merged Function0 over a State (R8; kind selects). Kind 0: the state's current value (an animated colour read at draw time). */
public final class ColorKey implements Function0<Object> {
    public final State state;
    public final byte kind;

    public ColorKey(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.getValue();
            default:
                throw new IllegalArgumentException("ColorKey kind " + this.kind);
        }
    }
}
