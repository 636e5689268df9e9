package unnamed;

/**
 * Packs a text unit: the unit type already shifted into bits 32..39 (0 unspecified, 1 << 32 sp,
 * 2 << 32 em) and the float bits of the value in the low 32 bits.
 */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
