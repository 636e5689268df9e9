package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** Merged graphics-layer blocks, by kind. 4: the layer's alpha follows a float state (Crossfade's fade). */
public final class je implements Function1 {
    public final State value;
    public final byte kind;

    public je(State value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((LayerScope) layer).setAlpha(((Number) this.value.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
