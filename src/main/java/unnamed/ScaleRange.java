package unnamed;

/**
 * An RGB colour space's transfer functions over its component range (Compose's ColorSpace.Rgb:
 * eotf, oetf, min, max), as ScaleMapper clamps them: forward takes an encoded component to linear
 * light (EOTF), inverse takes linear light back to the encoding (OETF). ScaleMapper kind 0 is the
 * EOTF over a clamped input, any other kind the OETF with a clamped result.
 */
public final class ScaleRange {
    /** One transfer function. */
    public interface Transfer {
        double map(double value);
    }

    public final Transfer forward;
    public final Transfer inverse;
    public final double min;
    public final double max;

    public ScaleRange(Transfer forward, Transfer inverse, double min, double max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }

    /** The transfer functions and range of one of the tree's RGB spaces. */
    public ScaleRange(RgbColorSpace space) {
        this(space.eotf::applyAsDouble, space.oetf::applyAsDouble, space.min, space.max);
    }
}
