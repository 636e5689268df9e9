package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose animation's Scale part of an enter or exit transition (scaleIn/scaleOut): the scale the
 * content grows or shrinks from (enter) or to (exit), and the spec. Held in TransitionSet.scale.
 */
public final class ScaleSpec {
    public final float scale;
    public final FiniteAnimationSpec animationSpec;

    public ScaleSpec(float scale, FiniteAnimationSpec animationSpec) {
        this.scale = scale;
        this.animationSpec = animationSpec;
    }
}
