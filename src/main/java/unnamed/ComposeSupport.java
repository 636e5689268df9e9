package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose UI statics under the name ScreenLambda calls them: materialize = the composer's
 * materialize of a modifier ({@link ModifierMaterializer}), color = Color(argb as a long).
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Transform materialize(Composer composer, Transform modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static long color(long argb) {
        return ColorDefaults.fromLong(argb);
    }
}
