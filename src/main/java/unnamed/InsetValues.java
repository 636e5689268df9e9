/*
 * Holds four edge sizes and converts them to and from android.graphics.Insets, field by field.
 */
package unnamed;

import android.graphics.Insets;

/** Insets as four int edges (androidx.core's Insets); {@code d()} is the platform Insets. */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets d() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Copies the platform Insets' public edge fields; it is the reverse of d(), so
     * fromPlatform(x).d() equals x.
     */
    public static InsetValues fromPlatform(Insets insets) {
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
