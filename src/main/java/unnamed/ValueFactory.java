/*
 * Zero-argument factories selected by a byte kind, with shared instances for kinds 0 to 6. Kind 0
 * returns a new PackedColor converted by ColorMath.toPacked from a fixed int, kinds 1 and 2 return
 * a new PackedColor with the default value, and any other kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0 {
    public static final ValueFactory FIVE = new ValueFactory((byte) 5);
    public static final ValueFactory FOUR = new ValueFactory((byte) 4);
    public static final ValueFactory ONE = new ValueFactory((byte) 1);
    public static final ValueFactory SIX = new ValueFactory((byte) 6);
    public static final ValueFactory THREE = new ValueFactory((byte) 3);
    public static final ValueFactory TWO = new ValueFactory((byte) 2);
    public static final ValueFactory ZERO = new ValueFactory((byte) 0);
    public final byte kind;

    public ValueFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PackedColor(ColorMath.toPacked(1308617531));
            case 1:
                return new PackedColor(PackedColor.DEFAULT_VALUE);
            case 2:
                return new PackedColor(PackedColor.DEFAULT_VALUE);
            default:
                return Unit.INSTANCE;
        }
    }
}
