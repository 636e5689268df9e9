package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * media3's ParsableByteArray: a byte array read from a position up to a limit, big-endian.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** ParsableByteArray(data, limit) in the argument order the app's media3 copy uses: data readable up to limit. */
    public ParsableByteArray(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Resets to a new array of the given size (or keeps the array if it is big enough). */
    public void reset(int limit) {
        reset(limit, this.data.length < limit ? new byte[limit] : this.data);
    }

    /** Resets to the given array, readable up to limit, from position 0. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Another name of reset(limit, data): the array becomes the buffer's content. */
    public void writeBytes(int limit, byte[] data) {
        reset(limit, data);
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(this.position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (this.data[this.position++] & 0xFF) << 8 | this.data[this.position++] & 0xFF;
    }

    public int readUnsignedInt24() {
        return (this.data[this.position++] & 0xFF) << 16 | (this.data[this.position++] & 0xFF) << 8 | this.data[this.position++] & 0xFF;
    }

    public long readUnsignedInt() {
        return (this.data[this.position++] & 0xFFL) << 24 | (this.data[this.position++] & 0xFFL) << 16
                | (this.data[this.position++] & 0xFFL) << 8 | this.data[this.position++] & 0xFFL;
    }

    public int readInt() {
        return (this.data[this.position++] & 0xFF) << 24 | (this.data[this.position++] & 0xFF) << 16
                | (this.data[this.position++] & 0xFF) << 8 | this.data[this.position++] & 0xFF;
    }

    /** Reads an unsigned int that must fit in an int. */
    public int readUnsignedIntToInt() {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    /** Reads an unsigned long that must fit in a long. */
    public long readUnsignedLongToLong() {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result = result << 8 | this.data[this.position++] & 0xFFL;
        }
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    /** Reads an ID3 synchsafe integer (four 7-bit bytes). */
    public int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return b1 << 21 | b2 << 14 | b3 << 7 | b4;
    }

    public String readString(int length, Charset charset) {
        String result = new String(this.data, this.position, length, charset);
        this.position += length;
        return result;
    }

    /**
     * Reads a line ending in \n, \r or \r\n (the terminator is consumed, not returned); null when no
     * bytes are left. A UTF-8 byte order mark at the start is skipped.
     */
    public String readLine(Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        if (StandardCharsets.UTF_8.equals(charset) && bytesLeft() >= 3 && (this.data[this.position] & 0xFF) == 0xEF
                && (this.data[this.position + 1] & 0xFF) == 0xBB && (this.data[this.position + 2] & 0xFF) == 0xBF) {
            this.position += 3;
        }
        int end = this.position;
        while (end < this.limit && this.data[end] != '\n' && this.data[end] != '\r') {
            end++;
        }
        String line = new String(this.data, this.position, end - this.position, charset);
        this.position = end;
        if (this.position < this.limit && this.data[this.position] == '\r') {
            this.position++;
        }
        if (this.position < this.limit && this.data[this.position] == '\n') {
            this.position++;
        }
        return line;
    }
}
