/*
 * Wraps a platform WindowInsetsAnimation in an Impl holder, through which its duration is read.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/** An insets animation (androidx.core's WindowInsetsAnimationCompat over the platform's, API 30+). */
public final class InsetsAnimation {
    public final Impl impl;

    public InsetsAnimation(WindowInsetsAnimation animation) {
        this.impl = new Impl(animation);
    }

    public static final class Impl {
        public final WindowInsetsAnimation animation;

        Impl(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        /**
         * Returns the platform animation's total duration in milliseconds, read fresh on each
         * call.
         */
        public long durationMillis() {
            return this.animation.getDurationMillis();
        }
    }
}
