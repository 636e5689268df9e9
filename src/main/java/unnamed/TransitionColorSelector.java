/*
 * Chooses the animation spec for one property of an enter/exit transition segment: style 0 uses
 * the fade specs and any other style uses the scale specs. A PreEnter-to-Visible segment takes the
 * enter spec, Visible-to-PostExit takes the exit spec, and any other segment takes the default. A
 * missing fade or scale entry, or a null spec inside one, also falls back to
 * TransitionDefaults.DEFAULT_SPEC.
 */
package unnamed;

public final class TransitionColorSelector extends LambdaBase implements kotlin.jvm.functions.Function1 {
    public final byte style;
    public final EnterAnimation enterState;
    public final ExitAnimation exitState;

    public TransitionColorSelector(EnterAnimation es, ExitAnimation gu, byte style) {
        // Passes 1 to LambdaBase, matching the single parameter of invoke.
        super(1);
        this.style = style;
        this.enterState = es;
        this.exitState = gu;
    }

    @Override
    public final Object invoke(Object param) {
        byte style = this.style;
        ExitAnimation exitState = this.exitState;
        or0 output2 = or0.PostExit;
        EnterAnimation enterState = this.enterState;
        or0 output = or0.Visible;
        or0 input = or0.PreEnter;

        switch (style) {
            case 0: {
                androidx.compose.animation.core.Transition.Segment global = (androidx.compose.animation.core.Transition.Segment) param;
                androidx.compose.animation.core.FiniteAnimationSpec bird;
                // Enter is tested before exit, and isTransitioningTo checks the initial and target
                // states in that order, so a reversed or Visible-to-Visible segment gets the
                // default.
                if (global.isTransitioningTo(input, output)) {
                    TransitionSet.Fade color = enterState.data.fade;
                    bird = color != null ? color.animationSpec : null;
                    if (bird == null) {
                        bird = TransitionDefaults.DEFAULT_SPEC;
                    }
                } else if (global.isTransitioningTo(output, output2)) {
                    TransitionSet.Fade color = exitState.data.fade;
                    bird = color != null ? color.animationSpec : null;
                    if (bird == null) {
                        bird = TransitionDefaults.DEFAULT_SPEC;
                    }
                } else {
                    bird = TransitionDefaults.DEFAULT_SPEC;
                }
                return bird;
            }
            default: {
                androidx.compose.animation.core.Transition.Segment mamm = (androidx.compose.animation.core.Transition.Segment) param;
                androidx.compose.animation.core.FiniteAnimationSpec jess;
                if (mamm.isTransitioningTo(input, output)) {
                    // The scale entry is cast to ScaleSpec, so a non-null entry of another type
                    // throws ClassCastException.
                    ScaleSpec color2 = (ScaleSpec) enterState.data.scale;
                    jess = color2 != null ? color2.animationSpec : null;
                    if (jess == null) {
                        jess = TransitionDefaults.DEFAULT_SPEC;
                    }
                } else if (mamm.isTransitioningTo(output, output2)) {
                    ScaleSpec color2 = (ScaleSpec) exitState.data.scale;
                    jess = color2 != null ? color2.animationSpec : null;
                    if (jess == null) {
                        jess = TransitionDefaults.DEFAULT_SPEC;
                    }
                } else {
                    jess = TransitionDefaults.DEFAULT_SPEC;
                }
                return jess;
            }
        }
    }
}
