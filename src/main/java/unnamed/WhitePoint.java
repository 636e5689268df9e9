package unnamed;

/** A white point by its CIE xyY chromaticity (x, y), as Compose's WhitePoint. */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toArray() {
        return new float[]{this.x, this.y};
    }

    /** XYZ of this white with Y = 1. */
    public final float[] toXyz() {
        return new float[]{this.x / this.y, 1.0f, (1.0f - this.x - this.y) / this.y};
    }
}
