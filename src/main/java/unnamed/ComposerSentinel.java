package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the "nothing remembered yet" slot value) under the name PlayerUtils.kt reads. */
public final class ComposerSentinel {
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerSentinel() {
    }
}
