package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;

/**
 * An R8-merged one-argument lambda over a transition. Kind 3 is Crossfade's pruning filter
 * (MediaUtils2.ShowRow): true for a state that is not the transition's target, so once the
 * transition settles every other state is removed.
 */
public final class KeyHolder implements Function1<Object, Object> {
    public final Transition transition;
    public final byte kind;

    public KeyHolder(Transition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        Object target = this.transition.getTargetState();
        return !(state == null ? target == null : state.equals(target));
    }
}
