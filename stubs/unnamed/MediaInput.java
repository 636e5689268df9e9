package unnamed;

import java.io.IOException;

/**
 * Stand-in for media3's ExtractorInput as the Ogg seeker reads it (androidx.media3 can't be had),
 * with its IOExceptions declared (the app's ExtractorInput declares none): the read position, the
 * peek position ahead of it, and skipping.
 */
public interface MediaInput {
    long getPosition();

    /** Peeks length bytes; false when the input ends first and allowEndOfInput is set. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();

    /** Skips length bytes; an end of input throws EOFException. */
    void skipFully(int length) throws IOException;

    /** Skips up to length bytes; the number skipped, or -1 at the end of input. */
    int skip(int length) throws IOException;
}
