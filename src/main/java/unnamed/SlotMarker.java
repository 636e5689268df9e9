package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty under another R8 name: compared with rememberedValue() to see whether a slot is
 * still unset. The same object as ComposerDefaults.EMPTY.
 */
public final class SlotMarker {
    /** Composer.Empty. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** The same marker under its shrunk name. */
    public static final Object a = EMPTY;

    private SlotMarker() {
    }
}
