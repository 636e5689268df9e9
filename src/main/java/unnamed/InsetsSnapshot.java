package unnamed;

import android.view.WindowInsets;

/**
 * androidx.core's WindowInsetsCompat over the platform WindowInsets: `impl` does the work
 * (`impl.inset(left, top, right, bottom)` gives the insets shrunk by those amounts, as
 * WindowInsets.inset does).
 */
public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    /** The platform insets this wraps. */
    public WindowInsets toWindowInsets() {
        return this.impl.platformInsets;
    }

    public static final class Impl {
        public final WindowInsets platformInsets;

        Impl(WindowInsets platformInsets) {
            this.platformInsets = platformInsets;
        }

        public InsetsSnapshot inset(int left, int top, int right, int bottom) {
            return new InsetsSnapshot(this.platformInsets.inset(left, top, right, bottom));
        }
    }
}
