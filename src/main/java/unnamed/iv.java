package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * A bring-into-view spec in px (tree name {@link Easing}): a focused child stays at least the leading
 * px from the viewport's start and the trailing px from its end ({@link FocusScrollSpec}).
 */
public final class iv implements Easing {
    private final FocusScrollSpec spec;

    public iv(float leadingPx, float trailingPx) {
        this.spec = new FocusScrollSpec(leadingPx, trailingPx);
    }

    @Override
    public float calculate(float offset, float size, float containerSize) {
        return this.spec.calculate(offset, size, containerSize);
    }

    @Override
    public AnimationSpec getStartValue() {
        return this.spec.getStartValue();
    }
}
