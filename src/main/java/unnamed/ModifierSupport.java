package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's materialize(composer, modifier) under the name ReviewsSection and ContentLambda5 call. */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Transform applyModifier(Composer composer, Transform modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
