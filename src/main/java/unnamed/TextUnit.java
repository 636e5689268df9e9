/*
 * Wraps a packed long. The low 32 bits hold the bits of a float, and bits 32 to 39 index typeTable
 * to pick the unit type. The three types are printed as "Unspecified", sp and em. Equality and
 * hashing use the raw long, so two values with the same float but different types differ.
 */
package unnamed;

public final class TextUnit {
    public static final UnitType[] typeTable = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    public static final long UNSPECIFIED = TextUnitKt.pack(Float.NaN, 0L);
    public final long value;

    public TextUnit(long value) {
        this.value = value;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    // unit type is stored in bits 32..39
    public static final long getUnitType(long j) {
        // Only indexes 0 to 2 fit the table. For example, 0x2_4170_0000 gives index 2, the type 2
        // << 32 (em), and raw bits 0x41700000, which is 15.0, so format returns "15.0.em".
        return typeTable[(int) ((j & 0xff00000000L) >>> 32)].value;
    }

    public static final float getRawValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String format(long j) {
        long type = getUnitType(j);
        if (UnitType.equalsValue(type, 0L)) {
            return "Unspecified";
        }
        if (UnitType.equalsValue(type, 4294967296L)) {
            return getRawValue(j) + ".sp";
        }
        if (UnitType.equalsValue(type, 8589934592L)) {
            return getRawValue(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            long other = ((TextUnit) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
