package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The cursor effect of ScreenLambda's default kind (kind 13, over its FlagState): a copy of the text
 * field's cursor internals that nothing builds, so it is not written.
 */
public final class LaunchLambda implements Function2 {
    public final FlagState state;
    public final Object completion;
    public final byte kind;

    public LaunchLambda(FlagState state, Object completion, byte kind) {
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("text cursor effect: nothing builds ScreenLambda's default kind");
    }
}
