package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * androidx.core's WindowInsetsCompat over the platform WindowInsets: `impl` does the work
 * (`impl.inset(left, top, right, bottom)` gives the insets shrunk by those amounts, as
 * WindowInsets.inset does). `insets` is the same impl as {@link InsetsCompat} (the compat
 * Impl's queries); `CONSUMED` is the consumed insets.
 */
public final class InsetsSnapshot {
    public static final InsetsSnapshot CONSUMED = new InsetsSnapshot(WindowInsets.CONSUMED);

    public final Impl impl;
    public final InsetsCompat insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = new Impl(this, insets);
        this.insets = this.impl;
    }

    /** The platform insets this wraps. */
    public WindowInsets toWindowInsets() {
        return this.impl.platformInsets;
    }

    /** The Impl over platform insets (API 30+). */
    public static class Impl extends InsetsCompat {
        public final WindowInsets platformInsets;

        Impl(InsetsSnapshot owner, WindowInsets platformInsets) {
            super(owner);
            this.platformInsets = platformInsets;
        }

        Impl(InsetsSnapshot owner, Impl other) {
            this(owner, other.platformInsets);
        }

        /** The insets of the types in {@code typeMask} (compat type bits). */
        public InsetValues getInsets(int typeMask) {
            return InsetValues.fromPlatform(getInsetsForType(typeMask));
        }

        public InsetValues getInsetsIgnoringVisibility(int typeMask) {
            return this.platformInsets == null ? new InsetValues(0, 0, 0, 0) : InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformMask(typeMask)));
        }

        @Override
        public InsetsSnapshot inset(int left, int top, int right, int bottom) {
            if (this.platformInsets == null) {
                return this.insets;
            }
            return new InsetsSnapshot(this.platformInsets.inset(left, top, right, bottom));
        }

        @Override
        public Insets getInsetsForType(int typeMask) {
            return this.platformInsets == null ? Insets.NONE : this.platformInsets.getInsets(InsetTypes.toPlatformMask(typeMask));
        }

        @Override
        public boolean isVisible(int typeMask) {
            return this.platformInsets == null || this.platformInsets.isVisible(InsetTypes.toPlatformMask(typeMask));
        }

        @Override
        public boolean isConsumed() {
            return this.platformInsets == null || this.platformInsets.isConsumed();
        }

        @Override
        public boolean isRound() {
            return this.platformInsets != null && this.platformInsets.isRound();
        }
    }
}
