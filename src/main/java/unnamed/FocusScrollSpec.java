package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * A BringIntoViewSpec (tree name {@link Easing}) that the search screen provides for its rows and
 * its results grid (LocalBringIntoViewSpec, {@link EasingKeys#DEFAULT}): a focused child is kept at
 * least {@code leading} px from the viewport's start and {@code trailing} px from its end, so the
 * next item shows before it gets focus. A child that fits in that window needs no scroll; one
 * larger than it is brought to the leading limit. The scroll animates like the default spec.
 */
public final class FocusScrollSpec implements Easing {
    public final float leading;
    public final float trailing;

    public FocusScrollSpec(float leading, float trailing) {
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public float calculate(float offset, float size, float containerSize) {
        float start = this.leading;
        float end = containerSize - this.trailing;
        if (end - start < size) {
            return offset - start;
        }
        if (offset < start) {
            return offset - start;
        }
        if (offset + size > end) {
            return offset + size - end;
        }
        return 0.0f;
    }

    @Override
    public AnimationSpec getStartValue() {
        return EasingKeys.DEFAULT_SPEC.getStartValue();
    }
}
