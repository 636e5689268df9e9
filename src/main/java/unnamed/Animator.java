package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A lazy list's semantics scroll action (SwitchFunction kind 2: scrollBy(x, y) launches
 * {@link AnimationCoroutine} in {@link #getScope()} and answers true): the scope, the list state
 * and whether the list scrolls vertically (then y is the delta, else x).
 */
public final class Animator {
    private final CoroutineScope scope;
    public final SourceContext state;
    public final boolean vertical;

    public Animator(CoroutineScope scope, SourceContext state, boolean vertical) {
        this.scope = scope;
        this.state = state;
        this.vertical = vertical;
    }

    public CoroutineScope getScope() {
        return scope;
    }
}
