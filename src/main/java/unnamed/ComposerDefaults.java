package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's "nothing remembered here yet" marker (Composer.Empty), under the names callers use.
 */
public final class ComposerDefaults {
    /** Composer.Empty: rememberedValue() returns this object for a slot that holds nothing yet. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** The same marker as EMPTY. */
    public static final Object empty = EMPTY;

    /** The same marker as EMPTY. */
    public static final Object emptySlot = EMPTY;

    private ComposerDefaults() {
    }
}
