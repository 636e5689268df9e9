/*
 * Builds one link in a chain of slots, where byteSize is the parent's byteSize plus this slot's
 * own cost. A header of kind.a(version) + 4 is added when there is no parent, when the kind
 * changes, or when z is set. A further amount chosen by the kind's ordinal is then added.
 */
package unnamed;

public final class TypeSlot {
    public final c52 kind;
    public final int length;
    public final int offset;
    public final TypeSlot parent;
    public final int width;
    public final int byteSize;

    public TypeSlot(VideoCodecFactory videoCodecFactory, c52 kind, int offset, int width, int length, TypeSlot typeSlot, i64 version) {
        int i;
        int i2;
        this.kind = kind;
        this.offset = offset;
        // Only BYTE slots and root slots keep the given width; all others inherit the parent's
        // width.
        if (kind == c52.BYTE || typeSlot == null) {
            i = width;
        } else {
            i = typeSlot.width;
        }
        this.width = i;
        this.length = length;
        this.parent = typeSlot;
        if (typeSlot != null) {
            i2 = typeSlot.byteSize;
        } else {
            i2 = 0;
        }
        boolean z = false;
        if (kind == c52.BYTE && typeSlot == null && this.width != 0) {
            z = true;
        }
        // z ends true for a root BYTE slot with nonzero width, or when a parent exists and this
        // width differs from the parent's.
        if (!z && (typeSlot == null || this.width == typeSlot.width)) {
            z = false;
        } else {
            z = true;
        }
        if (typeSlot == null || kind != typeSlot.kind || z) {
            i2 += kind.a(version) + 4;
        }
        int ordinal = kind.ordinal();
        if (ordinal == 1) {
            // Ordinal 1: length 1 adds 4, length 2 adds 7, and any other length adds 10.
            i2 += length != 1 ? length == 2 ? 7 : 10 : 4;
        } else if (ordinal != 2) {
            if (ordinal == 4) {
                EncoderSet encoderSet = (EncoderSet) videoCodecFactory.m;
                // Adds 8 per encoded byte of the literal's substring from offset with length
                // characters, using the charset at index width; for example, 3 bytes add 24.
                // offset + length beyond the literal makes substring throw.
                i2 += "https://pay.example/donate".substring(offset, length + offset).getBytes(encoderSet.a[width].charset()).length * 8;
                if (z) {
                    i2 += 12;
                }
            } else if (ordinal == 6) {
                // Ordinal 6 adds a flat 13; any ordinal other than 1, 2, 4 and 6 adds nothing
                // here.
                i2 += 13;
            }
        } else {
            // Ordinal 2: length 1 adds 6 and any other length adds 11.
            i2 += length != 1 ? 11 : 6;
        }
        this.byteSize = i2;
    }
}
