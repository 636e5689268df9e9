package unnamed;

/**
 * The type of a text unit, kept already shifted into bits 32..39 (0 unspecified, 1 << 32 sp,
 * 2 << 32 em).
 */
public final class UnitType {
    public final long value;

    public UnitType(long value) {
        this.value = value;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }
}
