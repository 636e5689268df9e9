package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * LocalBringIntoViewSpec (`DEFAULT`) and Compose's default spec: a child already fully in view, or
 * one larger than the viewport that spans it, needs no scroll; otherwise the container scrolls by
 * the smaller of the distances that bring the child's leading or trailing edge to the viewport's
 * edge. The scroll animates with spring().
 */
public final class EasingKeys {
    public static final Easing DEFAULT_SPEC = new Easing() {
        private final AnimationSpec spec = AnimationSpecKt.spring(1.0f, 1500.0f, null);

        @Override
        public float calculate(float offset, float size, float containerSize) {
            float trailingEdge = offset + size;
            float leadingEdge = offset;
            if (leadingEdge >= 0.0f && trailingEdge <= containerSize) {
                return 0.0f;
            }
            if (leadingEdge < 0.0f && trailingEdge > containerSize) {
                return 0.0f;
            }
            return Math.abs(leadingEdge) < Math.abs(trailingEdge - containerSize) ? leadingEdge : trailingEdge - containerSize;
        }

        @Override
        public AnimationSpec getStartValue() {
            return this.spec;
        }
    };

    public static final ProvidableCompositionLocal DEFAULT = CompositionLocalKt.staticCompositionLocalOf(() -> DEFAULT_SPEC);

    static {
        ComposeUtils.registerDefault(DEFAULT, DEFAULT_SPEC);
    }

    private EasingKeys() {
    }
}
