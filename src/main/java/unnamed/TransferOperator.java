package unnamed;

import java.util.function.DoubleUnaryOperator;

/** A colour space's transfer function handed to android.graphics.ColorSpace.Rgb; kind 0 OETF, 1 EOTF. */
public final class TransferOperator implements DoubleUnaryOperator {
    public final DoubleUnaryOperator function;
    public final byte kind;

    public TransferOperator(DoubleUnaryOperator function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return this.function.applyAsDouble(value);
    }
}
