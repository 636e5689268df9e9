package unnamed;

/**
 * Chooses the animation spec for a transition segment. Style 0 reads the fade spec, and any other
 * style reads the scale spec.
 */
public final class TransitionColorSelector extends LambdaBase implements Callback {
    public final byte style;
    public final EnterTransitionSpec enterState;
    public final ExitTransitionSpec exitState;

    public TransitionColorSelector(EnterTransitionSpec es, ExitTransitionSpec gu, byte style) {
        super(1);
        this.style = style;
        this.enterState = es;
        this.exitState = gu;
    }

    @Override
    public final Object invoke(Object param) {
        byte style = this.style;
        ExitTransitionSpec exitState = this.exitState;
        EnterExitPhase output2 = EnterExitPhase.PostExit;
        EnterTransitionSpec enterState = this.enterState;
        EnterExitPhase output = EnterExitPhase.Visible;
        EnterExitPhase input = EnterExitPhase.PreEnter;

        switch (style) {
            case 0: {
                TransitionSegment global = (TransitionSegment) param;
                FiniteSpec bird;
                // PreEnter→Visible uses the enter spec and Visible→PostExit uses the exit spec.
                // Any other segment uses the default. A missing spec or a null animationSpec also
                // falls back to the default.
                if (global.isTransitioning(input, output)) {
                    FadeSpec color = enterState.data.fade;
                    bird = color != null ? color.animationSpec : null;
                    if (bird == null) {
                        bird = TransitionDefaults.DEFAULT_SPEC;
                    }
                } else if (global.isTransitioning(output, output2)) {
                    FadeSpec color = exitState.data.fade;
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
                // Same selection as the fade branch, using the scale entries of the enter and exit
                // specs.
                TransitionSegment mamm = (TransitionSegment) param;
                FiniteSpec jess;
                if (mamm.isTransitioning(input, output)) {
                    ScaleSpec color2 = enterState.data.scale;
                    jess = color2 != null ? color2.animationSpec : null;
                    if (jess == null) {
                        jess = TransitionDefaults.DEFAULT_SPEC;
                    }
                } else if (mamm.isTransitioning(output, output2)) {
                    ScaleSpec color2 = exitState.data.scale;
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
