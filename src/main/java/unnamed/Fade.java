/*
 * Value object that pairs an alpha value with the AnimationSpec for a fade, and compares and
 * hashes by both fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.jvm.internal.Intrinsics;

public final class Fade {
    public final float alpha;
    public final AnimationSpec animationSpec;

    public Fade(float alpha, AnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fade)) {
            return false;
        }
        Fade that = (Fade) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.alpha, that.alpha) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, that.animationSpec);
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.alpha) * 31;
        // A null animationSpec makes hashCode throw NullPointerException, while equals accepts
        // nulls through Intrinsics.areEqual.
        return hash + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
