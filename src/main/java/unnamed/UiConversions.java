package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Conversions under the facade name PlayerUtils.kt calls: materialize(composer, modifier) =
 * Compose's materialize ({@link ModifierMaterializer}), color(argb) = Color(0xAARRGGBB) packed
 * ({@link UiFunctions#color}).
 */
public final class UiConversions {
    public static Transform materialize(Composer composer, Transform modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static long color(long argb) {
        return UiFunctions.color(argb);
    }

    private UiConversions() {
    }
}
