package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Stand-in for media3's OggPageHeader (androidx.media3 can't be had): finds the next "OggS" page
 * and reads its header: type flags (4 = last page), granule position, serial and sequence numbers,
 * checksum, segment count and lacing values, header and body sizes.
 */
public final class OggHeader {
    public int revision;
    public int type;
    public long granulePosition;
    public long streamSerialNumber;
    public long pageSequenceNumber;
    public long pageChecksum;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] laces = new int[255];
    private final ParsableByteArray scratch = new ParsableByteArray(255);

    /**
     * Skips to the next capture pattern before limit (-1: none), leaving the peek position at the
     * read position; false when none is found (the input is then skipped to limit or its end).
     */
    public final boolean findPage(MediaInput input, long limit) throws IOException {
        this.scratch.reset(4);
        while ((limit == -1L || input.getPosition() + 4 < limit) && peekQuietly(input, this.scratch.data, 4, true)) {
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt() == 0x4f676753L) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        while ((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    /**
     * Peeks the page header at the peek position; false when it isn't one (quiet) or the input ends;
     * an unknown revision throws ParseException unless quiet.
     */
    public final boolean readPage(MediaInput input, boolean quiet) throws IOException {
        this.revision = 0;
        this.type = 0;
        this.granulePosition = 0L;
        this.streamSerialNumber = 0L;
        this.pageSequenceNumber = 0L;
        this.pageChecksum = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.bodySize = 0;
        this.scratch.reset(27);
        if (!peekQuietly(input, this.scratch.data, 27, quiet) || this.scratch.readUnsignedInt() != 0x4f676753L) {
            return false;
        }
        this.revision = this.scratch.readUnsignedByte();
        if (this.revision != 0) {
            if (quiet) {
                return false;
            }
            throw new ParseException("unsupported bit stream revision", null, false);
        }
        this.type = this.scratch.readUnsignedByte();
        this.granulePosition = readLittleEndianLong(this.scratch);
        this.streamSerialNumber = readLittleEndianUnsignedInt(this.scratch);
        this.pageSequenceNumber = readLittleEndianUnsignedInt(this.scratch);
        this.pageChecksum = readLittleEndianUnsignedInt(this.scratch);
        this.segmentCount = this.scratch.readUnsignedByte();
        this.headerSize = 27 + this.segmentCount;
        this.scratch.reset(this.segmentCount);
        if (!peekQuietly(input, this.scratch.data, this.segmentCount, quiet)) {
            return false;
        }
        for (int i = 0; i < this.segmentCount; i++) {
            this.laces[i] = this.scratch.readUnsignedByte();
            this.bodySize += this.laces[i];
        }
        return true;
    }

    private static boolean peekQuietly(MediaInput input, byte[] target, int length, boolean allowEndOfInput) throws IOException {
        try {
            return input.peekFully(target, 0, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }

    private static long readLittleEndianUnsignedInt(ParsableByteArray data) {
        long value = 0L;
        for (int i = 0; i < 4; i++) {
            value |= (long) data.readUnsignedByte() << (8 * i);
        }
        return value;
    }

    private static long readLittleEndianLong(ParsableByteArray data) {
        long value = 0L;
        for (int i = 0; i < 8; i++) {
            value |= (long) data.readUnsignedByte() << (8 * i);
        }
        return value;
    }
}
