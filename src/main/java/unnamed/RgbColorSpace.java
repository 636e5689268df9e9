package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * An RGB colour space that carries its own description (Compose's ColorSpace.Rgb): primaries
 * (xy pairs), white point, the RGB to XYZ transform, and its transfer functions, either as
 * parametric curve values (transferParams) or as functions (oetf: linear to encoded, eotf:
 * encoded to linear). The base class's matrices assume D65.
 */
public class RgbColorSpace extends ColorSpaceModel {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final TransferParams transferParams;
    public final DoubleUnaryOperator oetf;
    public final DoubleUnaryOperator eotf;

    public RgbColorSpace(int id, String name, float min, float max, float[] primaries, WhitePoint whitePoint,
            TransferParams transferParams, int transfer, double gamma) {
        super(id, name, min, max, primaries, transfer, gamma);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = this.toXyz;
        this.transferParams = transferParams;
        this.oetf = value -> fromLinear(value);
        this.eotf = value -> toLinear(value);
    }
}
