package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The card rows' composition local: {@link #cardSize} is the lazy rows' bring-into-view
 * spec ({@link ProvidedValues#current}), given as {@link MediaCardDrawing#adaptiveSize} (a focused
 * card stays leading dp from the start and trailing dp from the end of the row).
 */
public final class CardLocals {
    public static final ProvidableCompositionLocal cardSize = ProvidedValues.current;

    private CardLocals() {
    }
}
