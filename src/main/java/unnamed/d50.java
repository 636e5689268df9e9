package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's "nothing remembered here yet" marker (Composer.Empty), under its obfuscated name.
 */
public final class d50 {
    /** Composer.Empty: rememberedValue() returns this object for a slot that holds nothing yet. */
    public static final Object a = Composer.Companion.getEmpty();

    private d50() {
    }
}
