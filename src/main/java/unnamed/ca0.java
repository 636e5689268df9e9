package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function0;

/** Derived reads of a transition, by kind: 0 its target state, 1 its current segment. */
public final class ca0 implements Function0 {
    public final Transition transition;
    public final byte kind;

    public ca0(Transition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.kind == 0 ? this.transition.getTargetState() : this.transition.getSegment();
    }
}
