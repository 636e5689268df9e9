/*
 * Represents an axis-aligned rectangle by four float edges and answers geometric queries on it.
 * Every method returning a point or size packs two floats into a long with offset, the layout that
 * contains and translate unpack. Instances are never mutated, so translate returns a new
 * rectangle. ZERO and EMPTY are the same instance, and it counts as empty.
 */
package unnamed;

/**
 * Compose's Rect: an immutable rectangle of float edges. Offsets are packed longs (x in the high
 * 32 bits, y in the low 32 bits, as float bits).
 */
public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public static final FloatRect EMPTY = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    static long offset(float x, float y) {
        // Masking y's bits keeps a negative y from sign-extending over x's half of the long.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    /** The packed size (width, height). */
    public final long getSize() {
        // Edges are not reordered, so an inverted rectangle gives a negative width or height here.
        return offset(getWidth(), getHeight());
    }

    public final boolean isEmpty() {
        // A zero width or height counts as empty, e.g. left 5 and right 5.
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final long topLeft() {
        return offset(this.left, this.top);
    }

    /** The rectangle's position: its top-left offset. */
    public final long getPacked() {
        return topLeft();
    }

    public final long center() {
        return offset(this.left + getWidth() / 2.0f, this.top + getHeight() / 2.0f);
    }

    /** Whether the offset lies inside; the right and bottom edges are outside. */
    public final boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        // Half-open test: for edges 0, 0, 10, 10 the point (0, 0) is inside but (10, 5) is not.
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }

    public final boolean overlaps(FloatRect other) {
        // Shared edges do not overlap, so horizontal spans 0..10 and 10..20 return false.
        if (this.right <= other.left || other.right <= this.left) {
            return false;
        }
        return this.bottom > other.top && other.bottom > this.top;
    }

    public final FloatRect translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new FloatRect(this.left + x, this.top + y, this.right + x, this.bottom + y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatRect)) {
            return false;
        }
        FloatRect r = (FloatRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // the Float.hashCode used in hashCode.
        return Float.compare(this.left, r.left) == 0 && Float.compare(this.top, r.top) == 0
                && Float.compare(this.right, r.right) == 0 && Float.compare(this.bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31
                + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + ClipModifiers.formatFloat(this.left) + ", " + ClipModifiers.formatFloat(this.top) + ", "
                + ClipModifiers.formatFloat(this.right) + ", " + ClipModifiers.formatFloat(this.bottom) + ")";
    }
}
