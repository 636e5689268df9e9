package unnamed;

/**
 * Compose's ColorSpace as ColorTransform reads it: the packed colour model (RGB =
 * 12884901888L, three components), a colour's CIE XYZ (X and Y packed as float bits, high and low,
 * Z apart) and a colour from XYZ.
 */
public abstract class ColorSpace {
    public final long model = 12884901888L;

    public abstract long toXy(float red, float green, float blue);

    public abstract float toZ(float red, float green, float blue);

    /** The colour of XYZ in this space, tagged with the space {@code space} and alpha kept. */
    public abstract long fromXyz(float x, float y, float z, float alpha, ColorSpace space);
}
