package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's Spacer under the name R8 gave its facade (ComposerUtils.spacer). Shared: anyone may
 * append a member.
 */
public final class SpacerKit {
    private SpacerKit() {
    }

    public static void spacer(Composer composer, Transform modifier) {
        ComposerUtils.spacer(composer, modifier);
    }
}
