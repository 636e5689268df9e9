package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose animation's TransitionData: the parts of an enter or exit transition (fade, slide,
 * size change, scale; each null when absent) and whether the content is held.
 */
public final class TransitionSet {
    public final Fade fade;
    public final SlideSpec slide;
    public final Object changeSize;
    public final Object scale;
    public final boolean hold;

    public TransitionSet(Fade fade, SlideSpec slide, Object changeSize, Object scale, boolean hold) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
    }

    /** Kotlin's default-argument constructor: mask bits 1, 2, 4, 8 take null; 16 hold = false. */
    public TransitionSet(Fade fade, SlideSpec slide, Object changeSize, Object scale, Boolean hold, int mask) {
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale, (mask & 16) == 0 && hold != null && hold);
    }

    /** This transition's parts, with [other]'s where this one has none (EnterTransition.plus). */
    public TransitionSet plus(TransitionSet other) {
        return new TransitionSet(this.fade != null ? this.fade : other.fade, this.slide != null ? this.slide : other.slide,
                this.changeSize != null ? this.changeSize : other.changeSize, this.scale != null ? this.scale : other.scale,
                this.hold || other.hold);
    }

    /** Compose's Fade: the alpha the content fades from (enter) or to (exit), and the spec. */
    public static final class Fade {
        public final float alpha;
        public final FiniteAnimationSpec animationSpec;

        public Fade(float alpha, FiniteAnimationSpec animationSpec) {
            this.alpha = alpha;
            this.animationSpec = animationSpec;
        }
    }
}
