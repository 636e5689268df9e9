package unnamed;

/**
 * media3's ExtractorInput: the stream an extractor reads, with a peek position ahead of the read
 * position.
 */
public interface ExtractorInput {
    int read(byte[] buffer, int offset, int length);

    void peekFully(byte[] buffer, int offset, int length);

    void advancePeekPosition(int length);

    void resetPeekPosition();

    long getPosition();

    long getLength();

    /**
     * Advances the read position by length bytes, reading and dropping them (the peek position
     * follows); an end of input first throws java.io.EOFException.
     */
    default void skipFully(int length) {
        byte[] scratch = new byte[Math.min(Math.max(length, 0), 4096)];
        int left = length;
        while (left > 0) {
            int read = read(scratch, 0, Math.min(left, scratch.length));
            if (read < 0) {
                throw Helpers.<RuntimeException>sneakyThrow(new java.io.EOFException());
            }
            left -= read;
        }
    }

    /** The reader is done with what it peeked: the peek position goes back to the read position. */
    default void finish() {
        resetPeekPosition();
    }
}
