/*
 * Decodes a packed gain bitfield into an immutable value that compares by its fields.
 */
package unnamed;

/**
 * Parsed representation of a gain bitfield: bits 0-8 = magnitude in tenths, bit 9 = sign,
 * bits 10-12 = originator, bits 13-15 = category (0 means no gain field).
 */
public final class GainField {
    public final int category;
    public final int originator;
    public final float gain;

    public GainField(float gain, int category, int originator) {
        this.category = category;
        this.originator = originator;
        this.gain = gain;
    }

    public static GainField parse(int bits) {
        int category = (bits >> 13) & 0x07;
        // A zero category means the field is absent, so parse returns null.
        if (category == 0) return null;

        int sign = (bits & (1 << 9)) != 0 ? -1 : 1;
        // E.g. 10777 gives category 1, originator 2, sign set and magnitude 25, so gain is -2.5. A
        // set sign with magnitude 0 still yields +0.0, since the int product is 0 before the
        // division.
        float gain = (bits & ((1 << 9) - 1)) * sign / 10F;
        int originator = (bits >> 10) & 0x07;
        return new GainField(gain, category, originator);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GainField)) return false;
        GainField that = (GainField) other;
        // Float.compare treats equal NaN gains as equal, which keeps equals consistent with
        // hashCode.
        return category == that.category && originator == that.originator &&
                Float.compare(gain, that.gain) == 0;
    }

    @Override
    public int hashCode() {
        int result = category;
        result = 31 * result + originator;
        result = 31 * result + Float.hashCode(gain);
        return result;
    }

    @Override
    public String toString() {
        return "GainField{name=" + category + ", originator=" + originator + ", gain=" + gain + "}";
    }
}
