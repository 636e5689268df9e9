package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Compose's BringIntoViewSpec: how far a scrollable container scrolls to show a child, and with
 * which animation. `calculate(offset, size, containerSize)` gives the scroll distance for a child
 * at `offset` (from the viewport's start) of `size` in a viewport of `containerSize`;
 * `getStartValue()` is the scroll animation spec.
 */
public interface Easing {
    float calculate(float offset, float size, float containerSize);

    AnimationSpec getStartValue();
}
