/*
 * A base measure policy whose four intrinsic size queries each throw IllegalStateException
 * carrying the stored message, so any intrinsic width or height request on it fails.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicMeasurer implements MeasurePolicy2 {
    /**
     * Read by every intrinsic query; a null message makes them throw NullPointerException instead
     * of the intended error.
     */
    public final String message;

    public UnsupportedIntrinsicMeasurer(String message) {
        this.message = message;
    }

    @Override // unnamed.MeasurePolicy2
    public int maxIntrinsicHeight(Density receiver, List measurables, int w) {
        // The width argument is never used; this always throws.
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasurePolicy2
    public int maxIntrinsicWidth(Density receiver, List measurables, int h) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasurePolicy2
    public int minIntrinsicHeight(Density receiver, List measurables, int w) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.MeasurePolicy2
    public int minIntrinsicWidth(Density receiver, List measurables, int h) {
        throw new IllegalStateException(this.message.toString());
    }
}
