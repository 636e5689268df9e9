package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for media3's DefaultExtractorInput (androidx.media3 can't be had): an ExtractorInput
 * over a DataReader from a start position, with an input length (-1 unknown). Peeked bytes are
 * kept in a buffer until they are read or skipped; a read takes them first. It is also the Ogg
 * seeker's MediaInput. The reader's
 * IOExceptions pass through undeclared, as the app's ExtractorInput declares none.
 */
public final class PeekableInput implements ExtractorInput, MediaInput {
    public final DataReader dataReader;
    public final long streamLength;
    public long position;
    public byte[] peekBuffer = new byte[65536 + 4096];
    public int peekBufferPosition;
    public int peekBufferLength;

    public PeekableInput(DataReader dataReader, long position, long length) {
        this.dataReader = dataReader;
        this.position = position;
        this.streamLength = length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int bytesRead = readFromPeekBuffer(buffer, offset, length);
        if (bytesRead == 0) {
            bytesRead = readFromUpstream(buffer, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    /** Peeks length bytes; false when the input ends first and allowEndOfInput is set (else EOFException). */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.peekBuffer, this.peekBufferPosition - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekFully(target, offset, length, false);
    }

    /** Moves the peek position on by length bytes; false when the input ends first and allowEndOfInput is set. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        ensureSpaceForPeek(length);
        int bytesPeeked = this.peekBufferLength - this.peekBufferPosition;
        while (bytesPeeked < length) {
            bytesPeeked = readFromUpstream(this.peekBuffer, this.peekBufferPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            this.peekBufferLength = this.peekBufferPosition + bytesPeeked;
        }
        this.peekBufferPosition += length;
        return true;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public int skip(int length) {
        int bytesSkipped = Math.min(this.peekBufferLength, length);
        updatePeekBuffer(bytesSkipped);
        if (bytesSkipped == 0) {
            byte[] scratch = new byte[Math.min(length, 4096)];
            bytesSkipped = readFromUpstream(scratch, 0, scratch.length, 0, true);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped;
    }

    @Override
    public void skipFully(int length) {
        int bytesSkipped = Math.min(this.peekBufferLength, length);
        updatePeekBuffer(bytesSkipped);
        byte[] scratch = new byte[Math.min(Math.max(length - bytesSkipped, 0), 4096)];
        while (bytesSkipped < length) {
            int read = readFromUpstream(scratch, 0, Math.min(length - bytesSkipped, scratch.length), 0, false);
            bytesSkipped += read;
        }
        commitBytesRead(bytesSkipped);
    }

    @Override
    public void resetPeekPosition() {
        this.peekBufferPosition = 0;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public long getLength() {
        return this.streamLength;
    }

    private void ensureSpaceForPeek(int length) {
        int requiredLength = this.peekBufferPosition + length;
        if (requiredLength > this.peekBuffer.length) {
            int newPeekCapacity = Math.max(this.peekBuffer.length * 2, requiredLength + 65536);
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, newPeekCapacity);
        }
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (this.peekBufferLength == 0) {
            return 0;
        }
        int peekBytes = Math.min(this.peekBufferLength, length);
        System.arraycopy(this.peekBuffer, 0, target, offset, peekBytes);
        updatePeekBuffer(peekBytes);
        return peekBytes;
    }

    private void updatePeekBuffer(int bytesConsumed) {
        this.peekBufferLength -= bytesConsumed;
        this.peekBufferPosition = 0;
        System.arraycopy(this.peekBuffer, bytesConsumed, this.peekBuffer, 0, this.peekBufferLength);
    }

    /** Reads from the reader into target; -1 at the end of input (when allowed at the start), else the new total. */
    private int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        if (Thread.interrupted()) {
            throw Helpers.<RuntimeException>sneakyThrow(new java.io.InterruptedIOException());
        }
        int bytesRead;
        try {
            bytesRead = this.dataReader.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        } catch (IOException e) {
            throw Helpers.<RuntimeException>sneakyThrow(e);
        }
        if (bytesRead == -1) {
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw Helpers.<RuntimeException>sneakyThrow(new EOFException());
        }
        return bytesAlreadyRead + bytesRead;
    }

    private void commitBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            this.position += bytesRead;
        }
    }
}
