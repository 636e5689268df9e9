package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that SearchComponentsKt provides its results grid's scroll spec through:
 * LocalBringIntoViewSpec ({@link EasingKeys#DEFAULT}; the value is an {@link Easing}, built by
 * AnimationSpecs.gridCells).
 */
public final class ProvidedValues {
    public static final ProvidableCompositionLocal current = EasingKeys.DEFAULT;

    private ProvidedValues() {
    }
}
