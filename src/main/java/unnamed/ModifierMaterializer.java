package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's materialize(composer, modifier) under another name (shared facade: append): delegates
 * to {@link Materializer#materialize}.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Transform materialize(Composer composer, Transform modifier) {
        return Materializer.materialize(composer, modifier);
    }
}
