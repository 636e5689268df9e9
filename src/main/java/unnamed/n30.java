package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.Continuation;

/**
 * R8-merged suspend lambdas (kind byte) run by LaunchedEffect: the profile's entrance animations,
 * each taking its Animatable to 1. 6: the photo (700 ms); 7: the info and chart (700 ms after 150 ms).
 */
public final class n30 implements e41 {
    private final Animatable animatable;
    public final byte kind;

    public n30(Animatable animatable, Object unused, byte kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return this.animatable.animateTo(Float.valueOf(1.0F), d24.Z(700, this.kind == 7 ? 150 : 0, null, 4),
                this.animatable.getVelocity(), null, (Continuation) continuation);
    }
}
