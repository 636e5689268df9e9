package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's `Composer.materialize(modifier)`: folds composed modifier elements (Modifier.composed)
 * into plain ones before a layout node gets the modifier. The modifier chain here has no composed
 * elements (every element is a ModifierElement), so the modifier is already materialized and is
 * returned as it is, as Compose does when no element is composed.
 */
public final class Materializer {
    private Materializer() {
    }

    public static Transform materialize(Composer composer, Transform modifier) {
        return modifier;
    }
}
