package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument callbacks; {@link #kind} picks the body. Kind 25 is an infinite
 * transition's DisposableEffect (animateValue): the animation joins the transition while it is in
 * the composition and leaves it on dispose.
 */
public final class MeasureCallback implements Function1<Object, Object> {
    public final VisibilityController transition;
    public final MeasureResult state;
    public final byte kind;

    public MeasureCallback(VisibilityController transition, MeasureResult state, byte kind) {
        this.transition = transition;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 25: {
                this.transition.addAnimation(this.state);
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        MeasureCallback.this.transition.removeAnimation(MeasureCallback.this.state);
                    }
                };
            }
            default:
                throw new IllegalStateException("MeasureCallback kind " + this.kind);
        }
    }
}
