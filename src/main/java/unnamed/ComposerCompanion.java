package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Companion as ProfilesScreen reads it: {@link #empty} is Composer.Empty (the same object
 * as ComposerDefaults.EMPTY), compared with == against a remembered slot.
 */
public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final Object empty = Composer.Companion.getEmpty();
}
