/*
 * Holds per-stream reading state: a byte buffer, a timestamp adjuster built with 0, and pts, seek
 * and duration fields. Static helpers read a big-endian 32-bit int from an array and extract a
 * 33-bit timestamp from nine buffered bytes without moving the buffer's position. writeEndPacket
 * appends END_PACKET to the buffer, sets endOfInput and finishes the input.
 */
package unnamed;

public final class TsReader {
    public final byte variant; // both variants are initialised and finished the same way
    public final ParsableByteArray buffer;
    public final TimestampAdjuster timestampAdjuster;
    public boolean discontinuity;
    public long lastPts;
    public long lastSeekPts;
    public boolean seekPending;
    public long durationUs;
    public boolean endOfInput;

    public TsReader(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.timestampAdjuster = new TimestampAdjuster(0L);
                // The three time fields start at Long.MIN_VALUE + 1, the same value readPcr
                // returns when it cannot read a timestamp.
                this.lastPts = -9223372036854775807L;
                this.lastSeekPts = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.buffer = new ParsableByteArray();
                break;
            default:
                this.timestampAdjuster = new TimestampAdjuster(0L);
                this.lastPts = -9223372036854775807L;
                this.lastSeekPts = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.buffer = new ParsableByteArray();
                break;
        }
    }

    /**
     * Masking each byte with 0xFF stops sign extension; for example, 00 00 01 FF gives 511. Fewer
     * than four bytes from offset throws ArrayIndexOutOfBoundsException.
     */
    public static int readBigEndianInt(int offset, byte[] data) {
        int b0 = (data[offset] & 0xFF) << 24;
        int b1 = (data[offset + 1] & 0xFF) << 16;
        int b2 = (data[offset + 2] & 0xFF) << 8;
        int b3 = data[offset + 3] & 0xFF;
        return b0 | b1 | b2 | b3;
    }

    public static long readPcr(ParsableByteArray buffer) {
        int startPos = buffer.position;
        // With fewer than 9 bytes left, it returns Long.MIN_VALUE + 1 without reading anything.
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[9];
        buffer.readBytes(pcrBytes, 0, pcrBytes.length);
        // Restoring the position makes this a peek, so the caller's read position is unchanged.
        buffer.setPosition(startPos);
        byte flag1 = pcrBytes[0];
        byte flag2 = pcrBytes[2];
        byte flag3 = pcrBytes[4];
        byte flag4 = pcrBytes[5];
        // Fixed marker bits in bytes 0, 2, 4, 5 and 8 must be set as masked here; any mismatch
        // returns Long.MIN_VALUE + 1.
        if ((flag1 & 0xC4) != 0x44
                || (flag2 & 0x04) != 0x04
                || (flag3 & 0x04) != 0x04
                || (flag4 & 0x01) != 0x01
                || (pcrBytes[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }

        // 33-bit timestamp spread over the marker-separated fields
        long pcrBase =
                (((long) flag1 & 0x03L) << 28)
                        | ((((long) flag1 & 0x38L) >> 3) << 30)
                        | (((long) pcrBytes[1] & 0xFFL) << 20)
                        | ((((long) flag2 & 0xFFL) >> 3) << 15)
                        | (((long) flag2 & 0x03L) << 13)
                        | (((long) pcrBytes[3] & 0xFFL) << 5)
                        | (((long) flag3 & 0xF8L) >> 3);

        // Result bits 32-30 come from byte 0 bits 5-3 and bits 29-28 from byte 0 bits 1-0. Bits
        // 27-20 come from byte 1, 19-15 from byte 2 bits 7-3, 14-13 from byte 2 bits 1-0, 12-5
        // from byte 3, and 4-0 from byte 4 bits 7-3.
        return pcrBase;
    }

    public final void writeEndPacket(ExtractorInput input) {
        switch (this.variant) {
            case 0:
                ParsableByteArray buffer0 = this.buffer;
                byte[] endPacket0 = DolbyUtils.END_PACKET;
                buffer0.writeBytes(endPacket0.length, endPacket0);
                // endOfInput is set before input.finish() is called, so the flag is already true
                // if finish throws.
                this.endOfInput = true;
                input.finish();
                break;
            default:
                ParsableByteArray buffer1 = this.buffer;
                byte[] endPacket1 = DolbyUtils.END_PACKET;
                buffer1.writeBytes(endPacket1.length, endPacket1);
                this.endOfInput = true;
                input.finish();
                break;
        }
    }
}
