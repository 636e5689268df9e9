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

    /** The reader is done with what it peeked: the peek position goes back to the read position. */
    default void finish() {
        resetPeekPosition();
    }
}
