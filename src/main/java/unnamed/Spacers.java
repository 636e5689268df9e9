package unnamed;

import androidx.compose.runtime.Composer;

/** Spacer(modifier) under a facade name (shared: append). */
public final class Spacers {
    public static void spacer(Composer composer, Transform modifier) {
        ComposerUtils.spacer(composer, modifier);
    }

    private Spacers() {
    }
}
