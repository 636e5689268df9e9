package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty (the "nothing remembered in this slot yet" marker) under the names the screens use:
 * the same object as ComposerDefaults.EMPTY.
 */
public final class ComposerConstants {
    /** Composer.Empty (DispatchLambda). */
    public static final Object Empty = Composer.Companion.getEmpty();

    /** The same marker (ComposeLambda). */
    public static final Object EMPTY = Empty;

    private ComposerConstants() {
    }
}
