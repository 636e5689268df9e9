package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

/**
 * Invokes {@link #launcher} with the captured state and items.
 */
public final class ScopedCallback implements Function0 {

    public final byte kind;

    /** The callback to invoke. */
    public final Function3 launcher;

    /** The first argument passed to {@link #launcher}. */
    public final Episode state;

    /** The second argument passed to {@link #launcher}. */
    public final List items;

    public ScopedCallback(Function3 launcher, Episode state, List items, byte kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.state = state;
        this.items = items;
    }

    /**
     * For every value of kind, invoke passes the captured state and items to launcher with
     * Boolean.FALSE as the third argument, and returns Unit.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                launcher.invoke(state, items, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                launcher.invoke(state, items, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
