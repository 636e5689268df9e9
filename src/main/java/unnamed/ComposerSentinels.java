package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker (Composer.Empty) under the name ScaffoldSlot reads. */
public final class ComposerSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
