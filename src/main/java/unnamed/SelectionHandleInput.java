package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The cursor handle's pointer handler of ScreenLambda's default kind (kind 10): a copy of the text
 * field's selection internals that nothing builds, so it is not written.
 */
public final class SelectionHandleInput implements Function1 {
    public final FlagState state;
    public final TextLayoutHolder layout;
    public final HitTarget value;
    public final SelectionState selection;
    public final SelectionSpec spec;
    public final byte kind;

    public SelectionHandleInput(FlagState state, TextLayoutHolder layout, HitTarget value, SelectionState selection, SelectionSpec spec, byte kind) {
        this.state = state;
        this.layout = layout;
        this.value = value;
        this.selection = selection;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("cursor handle pointer input: nothing builds ScreenLambda's default kind");
    }
}
