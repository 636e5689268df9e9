package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose animation's ChangeSize (expandIn/shrinkOut's part of a transition) under its shrunk
 * name, as it sits in {@link TransitionSet#changeSize}: {@code c} is its animation spec.
 */
public final class gw {
    public final FiniteAnimationSpec c;

    public gw(FiniteAnimationSpec spec) {
        this.c = spec;
    }
}
